/*
 * Dagger Factory for the KeyModule key-set entry, tagged with the HiltViewModelMap.KeySet
 * qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    // provide returns a primitive true, which the Object return type autoboxes to Boolean, so each
    // call yields the same Boolean.TRUE.
    return KycAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new KycAddressViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
