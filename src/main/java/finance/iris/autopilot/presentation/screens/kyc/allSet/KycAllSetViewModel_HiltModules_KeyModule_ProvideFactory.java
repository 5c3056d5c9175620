/*
 * Dagger factory for the KeyModule binding, tagged with the HiltViewModelMap.KeySet qualifier,
 * whose get() boxes the true returned by KeyModule.provide. InstanceHolder's static initializer
 * constructs one factory when that holder class is first loaded.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInProject"
})
public final class KycAllSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return KycAllSetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new KycAllSetViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
