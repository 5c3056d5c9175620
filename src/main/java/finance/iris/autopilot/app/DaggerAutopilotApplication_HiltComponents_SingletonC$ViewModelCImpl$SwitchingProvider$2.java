/*
 * Supplies AllocationLimitViewModel through its Factory interface, mixing one use case from the
 * view-model component with three dependencies from the singleton component and the caller's
 * route.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.AllocationLimitRoute;
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.AllocationLimitViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2
    implements AllocationLimitViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$2(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AllocationLimitViewModel create(
      AllocationLimitRoute route) {
    // The first argument comes from viewModelCImpl, while the cache-read, portfolio-fetch and
    // haptic feedback dependencies come from singletonCImpl. The route is passed last, matching
    // the constructor's positional order.
    return new AllocationLimitViewModel(
        switchingProvider.viewModelCImpl.investmentSuitabilityBucketsUseCase(),
        switchingProvider.singletonCImpl.getSlavePortfolioFromCacheUseCase(),
        switchingProvider.singletonCImpl.fetchPortfolioUseCase(),
        switchingProvider.singletonCImpl.hapticFeedbackManager(),
        route);
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
