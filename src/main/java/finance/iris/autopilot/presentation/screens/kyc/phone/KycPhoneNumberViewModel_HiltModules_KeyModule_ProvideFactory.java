/*
 * Wraps KeyModule.provide as a Factory whose get returns the boolean true, boxed as an Object,
 * under the HiltViewModelMap key-set qualifier.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KycPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  @Override
  public final Object get() {
    return KycPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Loading InstanceHolder creates one factory instance, but does not keep it in any field.
      new KycPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
