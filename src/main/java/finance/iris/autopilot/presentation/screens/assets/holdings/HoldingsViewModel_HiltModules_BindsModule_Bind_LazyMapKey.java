/*
 * Holds the class name used as the lazy map key for the assisted factory binding. MAP_KEY is fixed
 * at zero.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HoldingsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int MAP_KEY = 0;

  /**
   * This must match HoldingsViewModel's fully qualified name, or the factory map lookup no longer
   * finds this entry.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel";
}
