/*
 * Declares a Dagger Factory typed to KycAndRiaWelcomeViewModel, with empty scope and qualifier
 * metadata and with unchecked, raw type and Kotlin-internal warnings suppressed.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome;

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
public final class KycAndRiaWelcomeViewModel_Factory implements Factory<KycAndRiaWelcomeViewModel> {
  @Override
  public KycAndRiaWelcomeViewModel get() {
    throw null;
  }
}
