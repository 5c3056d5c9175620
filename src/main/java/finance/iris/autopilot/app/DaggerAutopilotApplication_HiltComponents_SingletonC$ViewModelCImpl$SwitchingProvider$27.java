/*
 * Builds LPOAResultViewModel from a portfolio refresh use case in the view-model component, the
 * local repository and data refresh coordinator from the singleton component, and the caller's
 * route.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.LPOAResultRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.result.LPOAResultViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$27
    implements LPOAResultViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$27(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LPOAResultViewModel create(LPOAResultRoute route) {
    // Here the route is the final argument, after the three dependencies, unlike the route-first
    // factories nearby. The constructor's order must be kept.
    return new LPOAResultViewModel(
        switchingProvider.viewModelCImpl.refreshSlavePortfoliosUseCase(),
        switchingProvider.singletonCImpl.bindLocalRepositoryProvider.get(),
        switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get(), route);
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
