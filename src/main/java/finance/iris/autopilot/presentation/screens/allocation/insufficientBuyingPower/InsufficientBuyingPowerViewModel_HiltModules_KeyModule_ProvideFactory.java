/*
 * Dagger factory for KeyModule's key-set entry: get calls KeyModule.provide and boxes the result,
 * so every call returns true. The qualifier metadata records the HiltViewModelMap.KeySet qualifier
 * that the provided value carries.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InsufficientBuyingPowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return InsufficientBuyingPowerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new InsufficientBuyingPowerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
