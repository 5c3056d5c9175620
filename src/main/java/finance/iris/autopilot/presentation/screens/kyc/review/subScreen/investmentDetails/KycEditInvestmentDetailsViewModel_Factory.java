/*
 * Dagger Factory type for the investment-details view model; its empty qualifier and scope
 * metadata mark a binding with neither a qualifier nor a scope.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class KycEditInvestmentDetailsViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
