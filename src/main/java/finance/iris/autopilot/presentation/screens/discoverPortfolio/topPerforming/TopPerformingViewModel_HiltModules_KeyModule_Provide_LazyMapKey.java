/*
 * Names the lazy map key of KeyModule.provide as a string holding the view model's fully qualified
 * class name, which must match the class itself.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class TopPerformingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyValue = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel";
}
