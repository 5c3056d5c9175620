/*
 * Dagger Factory for the KeyModule entry. Each get call delegates to KeyModule.provide and returns
 * the constant true that registers HoldingsViewModel's key.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HoldingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return HoldingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder creates one factory instance in its static initializer. No field keeps
   * that instance.
   */
  public static final class InstanceHolder {
    static {
      new HoldingsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
