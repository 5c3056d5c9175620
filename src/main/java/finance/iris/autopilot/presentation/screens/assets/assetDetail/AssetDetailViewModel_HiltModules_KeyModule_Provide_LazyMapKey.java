/*
 * Holds the class name used as the lazy map key for the KeyModule entry. It must stay identical to
 * the BindsModule key so both maps refer to the same view model.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AssetDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MAP_KEY = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.assets.assetDetail.AssetDetailViewModel";
}
