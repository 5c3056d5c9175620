/*
 * Holds CreateBrokerageViewModel's fully qualified name as a string, used as the lazy class key of
 * BindsModule.bind's map entry. It must match the class's real name.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateBrokerageViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int KEY_MARKER = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel";
}
