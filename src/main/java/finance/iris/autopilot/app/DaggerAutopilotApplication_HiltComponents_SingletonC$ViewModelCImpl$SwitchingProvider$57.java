/*
 * Creates a TradeHistoryViewModel from a TradeHistoryRoute, a view-model-component history use
 * case and a singleton-component use case keyed by autopilot settings.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute;
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.TradeHistoryViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$57 implements TradeHistoryViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$57(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TradeHistoryViewModel create(TradeHistoryRoute route) {
    // The two history sources come from different components: getTradeHistoryUseCase from
    // viewModelCImpl and the settings-based one from singletonCImpl. The route follows them as the
    // last argument.
    return new TradeHistoryViewModel(switchingProvider.viewModelCImpl.getTradeHistoryUseCase(), switchingProvider.singletonCImpl.getTradeHistoryByAutopilotSettingsUseCase(), route);
  }
}
