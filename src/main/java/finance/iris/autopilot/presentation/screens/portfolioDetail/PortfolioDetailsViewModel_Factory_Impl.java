/*
 * Dagger-generated implementation of the view model's Factory interface, the type that BindsModule
 * places in Hilt's assisted view model map.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute;

@DaggerGenerated
public final class PortfolioDetailsViewModel_Factory_Impl implements
        PortfolioDetailsViewModel.Factory {

  @Override
  public final PortfolioDetailsViewModel create(PortfolioDetailRoute route) {
    throw null;
  }

}
