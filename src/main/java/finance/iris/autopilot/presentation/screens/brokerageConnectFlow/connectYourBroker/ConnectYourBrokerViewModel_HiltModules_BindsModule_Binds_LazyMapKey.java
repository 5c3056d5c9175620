/*
 * Holds the fully qualified name of ConnectYourBrokerViewModel as a string, for the lazy class key
 * on BindsModule's binds entry; the int constant is 0.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ConnectYourBrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int CONNECT_YOUR_BROKER_VIEW_MODEL = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.connectYourBroker.ConnectYourBrokerViewModel";
}
