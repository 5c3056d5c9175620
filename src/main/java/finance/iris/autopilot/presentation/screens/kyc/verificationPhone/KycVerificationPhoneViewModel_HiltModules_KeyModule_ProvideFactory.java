/*
 * Serves KycVerificationPhoneViewModel's key set entry through a Dagger Factory. get calls
 * KeyModule.provide, so it yields true every time and holds no state of its own.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone;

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
    "KotlinInternalInJava"
})
public final class KycVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public KycVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return KycVerificationPhoneViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class only when INSTANCE is first touched, so callers get one
  // shared factory.
  public static final class InstanceHolder {
    static final KycVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycVerificationPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
