/*
 * Holds the view model's fully qualified class name as a string, which serves as the lazy class
 * key of the binds-map entry. It must match the real class name exactly.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycEditInvestmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel";
}
