/*
 * Holds the fully qualified class name used as the lazy class key of the key module's provide
 * binding, matching the name held for the binds module.
 */
package finance.iris.autopilot.presentation.screens.kyc.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycReviewInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int provideMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel";
}
