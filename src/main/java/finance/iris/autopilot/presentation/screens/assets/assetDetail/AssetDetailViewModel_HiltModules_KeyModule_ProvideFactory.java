/*
 * Dagger Factory for the KeyModule entry. Each get call delegates to KeyModule.provide, so it
 * returns true, the flag that registers the view model's key.
 */
package finance.iris.autopilot.presentation.screens.assets.assetDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // There is no caching here, because provide is a static method that returns a constant.
    return AssetDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The static initializer creates one factory when the holder class is first loaded. It keeps no
   * reference to that instance.
   */
  public static final class InstanceHolder {
    static {
      new AssetDetailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
