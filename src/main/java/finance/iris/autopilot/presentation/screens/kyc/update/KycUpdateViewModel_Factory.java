/*
 * Declares a Dagger Factory typed to KycUpdateViewModel, with empty scope and qualifier metadata
 * and with unchecked, raw type and Kotlin-internal warnings suppressed.
 */
package finance.iris.autopilot.presentation.screens.kyc.update;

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
public final class KycUpdateViewModel_Factory implements Factory<KycUpdateViewModel> {
  @Override
  public KycUpdateViewModel get() {
    throw null;
  }
}
