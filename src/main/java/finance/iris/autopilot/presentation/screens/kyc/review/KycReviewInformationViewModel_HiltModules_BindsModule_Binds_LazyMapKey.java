/*
 * Holds the fully qualified class name behind the binds module's lazy class key, so the key can be
 * resolved by name instead of by loading the class eagerly.
 */
package finance.iris.autopilot.presentation.screens.kyc.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycReviewInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int bindsMapKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.review.KycReviewInformationViewModel";
}
