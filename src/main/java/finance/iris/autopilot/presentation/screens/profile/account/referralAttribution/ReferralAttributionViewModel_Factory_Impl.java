/*
 * Implements ReferralAttributionViewModel.Factory, which the Hilt BindsModule places in the
 * assisted view-model map; create takes the ReferralAttributionRoute for the screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute;

@DaggerGenerated
public final class ReferralAttributionViewModel_Factory_Impl implements ReferralAttributionViewModel.Factory {
  @Override
  public final ReferralAttributionViewModel create(ReferralAttributionRoute route) {
    throw null;
  }
}
