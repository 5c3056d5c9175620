/*
 * Pairs a PortfolioTradedRoute with the portfolio-traded stories delegate to produce a new
 * PortfolioTradedViewModel each time create runs.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PortfolioTradedRoute;
import finance.iris.autopilot.presentation.screens.trades.portfolioTraded.PortfolioTradedViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$45 implements PortfolioTradedViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$45(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PortfolioTradedViewModel create(PortfolioTradedRoute route) {
    // The delegate comes through the same bindPortfolioTradedStoriesDelegateProvider that the
    // trade overview factory uses, so both view models get whatever that provider's get() returns.
    return new PortfolioTradedViewModel(route, switchingProvider.singletonCImpl.bindPortfolioTradedStoriesDelegateProvider.get());
  }
}
