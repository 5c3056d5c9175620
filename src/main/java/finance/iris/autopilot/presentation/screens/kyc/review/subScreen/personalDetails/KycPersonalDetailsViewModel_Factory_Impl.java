/*
 * Implements the view model's assisted Factory interface, whose create method takes an
 * UpdatePersonalDetailsRoute for each new personal-details view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute;

@DaggerGenerated
public final class KycPersonalDetailsViewModel_Factory_Impl implements KycPersonalDetailsViewModel.Factory {
  @Override
  public final KycPersonalDetailsViewModel create(final UpdatePersonalDetailsRoute route) {
    throw null;
  }
}
