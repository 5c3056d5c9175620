/*
 * Dagger-generated factory for the review-information view model, exposing the get() entry point
 * that the dependency graph calls.
 */
package finance.iris.autopilot.presentation.screens.kyc.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycReviewInformationViewModel_Factory implements Factory {
   @Override
   public final Object get() {
      throw null;
   }
}
