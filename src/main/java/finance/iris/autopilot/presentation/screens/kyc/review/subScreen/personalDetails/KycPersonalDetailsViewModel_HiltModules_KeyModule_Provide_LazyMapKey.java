/*
 * Stores the view model's fully qualified name as the lazy key of the key-set entry. It must stay
 * identical to the assisted-map key string.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycPersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel";
}
