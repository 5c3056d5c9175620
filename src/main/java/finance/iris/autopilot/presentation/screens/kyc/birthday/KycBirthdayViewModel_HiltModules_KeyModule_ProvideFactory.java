/*
 * Dagger factory for the KeySet entry of KycBirthdayViewModel. get() delegates to
 * KeyModule.provide(), so every call yields true, boxed to Boolean. The qualifier metadata records
 * the KeySet qualifier on this binding.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycBirthdayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to satisfy Factory<Boolean>.
    return KycBirthdayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new KycBirthdayViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
