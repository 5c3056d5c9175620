/*
 * Holds the same fully qualified name as the BindsModule key, here as the lazy class key of
 * KeyModule.provide's key-set entry. The two strings must stay equal.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateBrokerageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY_MARKER = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel";
}
