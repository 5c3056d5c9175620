/*
 * Declares a Dagger Factory typed to SubscriptionCancelledKycViewModel, with empty scope and
 * qualifier metadata and with unchecked, raw type and Kotlin-internal warnings suppressed.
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
public final class SubscriptionCancelledKycViewModel_Factory implements Factory<SubscriptionCancelledKycViewModel> {
  @Override
  public SubscriptionCancelledKycViewModel get() {
    throw null;
  }
}
