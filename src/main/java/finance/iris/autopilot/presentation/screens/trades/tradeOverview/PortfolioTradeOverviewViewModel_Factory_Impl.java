/*
 * Implements the view model's assisted Factory, whose create takes a PortfolioTradeOverviewRoute.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PortfolioTradeOverviewViewModel_Factory_Impl implements PortfolioTradeOverviewViewModel.Factory {
  @Override
  public final PortfolioTradeOverviewViewModel create(
      PortfolioTradeOverviewRoute route) {
    // throw null raises a NullPointerException, so create returns no view model for any route,
    // null included.
    throw null;
  }
}
