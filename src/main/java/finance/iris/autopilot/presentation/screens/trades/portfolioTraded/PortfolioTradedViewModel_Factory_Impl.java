/*
 * Implements the view model's assisted Factory interface, whose create method takes the navigation
 * route that a PortfolioTradedViewModel is built for.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute;

@DaggerGenerated
public final class PortfolioTradedViewModel_Factory_Impl implements PortfolioTradedViewModel.Factory {
  @Override
  public final PortfolioTradedViewModel create(final PortfolioTradedRoute route) {
    throw null;
  }
}
