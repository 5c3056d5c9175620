/*
 * Implements PortfolioSunsetCancellationViewModel.Factory, whose create takes a
 * PortfolioSunsetCancellationRoute; BindsModule in the HiltModules class places that Factory type
 * into Hilt's assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.sunset;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PortfolioSunsetCancellationRoute;

@DaggerGenerated
public final class PortfolioSunsetCancellationViewModel_Factory_Impl implements PortfolioSunsetCancellationViewModel.Factory {
  @Override
  public final PortfolioSunsetCancellationViewModel create(PortfolioSunsetCancellationRoute route) {
    throw null;
  }
}
