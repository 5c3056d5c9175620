/*
 * Builds a TradeHistoryDetailViewModel from a route and three view-model-component use cases for
 * history lookup, allocation history and URL tags.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.TradeHistoryDetailViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$56 implements TradeHistoryDetailViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$56(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TradeHistoryDetailViewModel create(TradeHistoryDetailRoute route) {
    // getAllocationHistoryByAllocationKeyUseCase and getOGTagByUrlUseCase are the same pair that
    // the trade overview factory passes. Here they come before the route, which is last.
    return new TradeHistoryDetailViewModel(switchingProvider.viewModelCImpl.getTradeHistoryByHistoryKeyUseCase(), switchingProvider.viewModelCImpl.getAllocationHistoryByAllocationKeyUseCase(), switchingProvider.viewModelCImpl.getOGTagByUrlUseCase(), route);
  }
}
