/*
 * Holds the view model's fully qualified class name as the lazy class key for the binds module's
 * map entry. The string must match the class's actual name and package, so moving or renaming the
 * view model requires this value to change with it.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateSpecificBrokerageAccountViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int lazyClassKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel";
}
