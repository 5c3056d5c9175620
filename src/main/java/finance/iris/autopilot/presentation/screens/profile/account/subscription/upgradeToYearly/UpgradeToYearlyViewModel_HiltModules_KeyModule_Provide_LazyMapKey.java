/*
 * Holds the same class name string as the BindsModule key holder, here serving KeyModule.provide,
 * so both map entries resolve to UpgradeToYearlyViewModel.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class UpgradeToYearlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;

  public static String lazyClassKeyName = "finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel";
}
