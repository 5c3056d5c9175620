/*
 * Pairs a TopPerformingRoute with the filtered-portfolios team use case to make a new
 * TopPerformingViewModel on each create call.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.TopPerformingViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$55 implements TopPerformingViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$55(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TopPerformingViewModel create(TopPerformingRoute route) {
    // This is the same getTeamWithFilteredPortfoliosUseCase that the subscription cancel-reason
    // factory uses, taken from the view-model component at call time.
    return new TopPerformingViewModel(route, switchingProvider.viewModelCImpl.getTeamWithFilteredPortfoliosUseCase());
  }
}
