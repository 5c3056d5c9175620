/*
 * Holds the view model's fully qualified class name as the lazy class key of the key-set entry. It
 * must equal the binds-map key string, or the two maps disagree.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycEditInvestmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel";
}
