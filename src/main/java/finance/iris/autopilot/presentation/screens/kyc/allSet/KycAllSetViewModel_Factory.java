/*
 * Dagger-generated Factory for KycAllSetViewModel, with empty scope and qualifier metadata and
 * with unchecked, raw-type and Kotlin-internal warnings suppressed.
 */
package finance.iris.autopilot.presentation.screens.kyc.allSet;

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
    "KotlinInternalInProject"
})
public final class KycAllSetViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
