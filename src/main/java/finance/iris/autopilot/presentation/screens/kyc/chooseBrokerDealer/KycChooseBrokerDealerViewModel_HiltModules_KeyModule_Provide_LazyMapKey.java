/*
 * Carries the fully qualified view model class name for KeyModule's lazy class key;
 * @IdentifierNameString keeps the string valid when a shrinker renames the class.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class KycChooseBrokerDealerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKey = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel";
}
