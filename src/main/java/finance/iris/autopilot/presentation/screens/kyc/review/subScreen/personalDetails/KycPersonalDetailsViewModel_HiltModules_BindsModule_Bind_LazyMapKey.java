/*
 * Stores the view model's fully qualified name as the lazy class key of the assisted-map entry.
 * The string must match the class's real name.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class KycPersonalDetailsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static final int value = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel";
}
