/*
 * Holds the class name used as the lazy key for the KeyModule entry. It must match the BindsModule
 * key string.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HoldingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MAP_KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.assets.holdings.HoldingsViewModel";
}
