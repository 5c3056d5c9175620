/*
 * Declares a Dagger Factory typed to KycVerificationPhoneViewModel, with empty scope and qualifier
 * metadata and with unchecked, raw type and Kotlin-internal warnings suppressed.
 */
package finance.iris.autopilot.presentation.screens.kyc.verificationPhone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KycVerificationPhoneViewModel_Factory implements Factory<KycVerificationPhoneViewModel> {
  @Override
  public KycVerificationPhoneViewModel get() {
    throw null;
  }
}
