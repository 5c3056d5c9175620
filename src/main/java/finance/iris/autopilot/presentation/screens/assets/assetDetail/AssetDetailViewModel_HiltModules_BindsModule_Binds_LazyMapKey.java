/*
 * Holds the class name string that Dagger uses as the lazy map key for the BindsModule binding.
 * MAP_KEY is fixed at zero.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AssetDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MAP_KEY = 0;

  /**
   * This must equal the fully qualified name of AssetDetailViewModel. If the class is renamed or
   * moved and this string is not updated, the map lookup stops matching.
   */
  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel";
}
