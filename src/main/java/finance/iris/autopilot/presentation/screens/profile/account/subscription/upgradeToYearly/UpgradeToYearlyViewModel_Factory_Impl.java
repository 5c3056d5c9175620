/*
 * Implements UpgradeToYearlyViewModel.Factory, whose create takes an UpgradeToYearlyRoute;
 * BindsModule places that Factory type into Hilt's assisted map.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute;

@DaggerGenerated
public final class UpgradeToYearlyViewModel_Factory_Impl implements UpgradeToYearlyViewModel.Factory {
  @Override
  public final UpgradeToYearlyViewModel create(UpgradeToYearlyRoute route) {
    throw null;
  }
}
