/*
 * Builds a PortfolioTradeOverviewViewModel for a given route. It pairs the route with dependencies
 * that are looked up through a shared switching provider only when create is called.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute;
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.PortfolioTradeOverviewViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$44 implements PortfolioTradeOverviewViewModel.Factory {
  /**
   * Gives access to both the singleton component (singletonCImpl) and the view-model component
   * (viewModelCImpl) that create reads from. The factory holds no other state.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  /**
   * Stores the provider only, so no dependency is resolved until create runs.
   */
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$44(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final PortfolioTradeOverviewViewModel create(PortfolioTradeOverviewRoute route) {
    // The route goes first here, and the other arguments must stay in the constructor's parameter
    // order. The stories delegate is obtained from its provider on each call.
    return new PortfolioTradeOverviewViewModel(route, switchingProvider.singletonCImpl.pilotTradedReviewUseCase(), switchingProvider.singletonCImpl.getSlavePortfolioFromCacheUseCase(), switchingProvider.viewModelCImpl.getAllocationHistoryByAllocationKeyUseCase(), switchingProvider.viewModelCImpl.getOGTagByUrlUseCase(), switchingProvider.singletonCImpl.bindPortfolioTradedStoriesDelegateProvider.get());
  }
}
