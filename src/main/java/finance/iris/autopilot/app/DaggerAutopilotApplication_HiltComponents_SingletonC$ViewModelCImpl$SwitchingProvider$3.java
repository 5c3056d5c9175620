/*
 * Builds AllocationSharedViewModel from AllocationSharedArgs rather than a navigation route. It
 * hands the view model portfolio fetch, allocation update, LPOA settings, session, add-funds, risk
 * mismatch, setting key and restricted-position dependencies, plus app management, home repository
 * and the data refresh coordinator.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedArgs;
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3
    implements AllocationSharedViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$3(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AllocationSharedViewModel create(
      AllocationSharedArgs args) {
    // The twelve dependencies after the args are mixed between viewModelCImpl and singletonCImpl,
    // and all are resolved inside this call. Each create therefore returns a new view model with
    // freshly requested collaborators, and their positions must follow the constructor exactly.
    return new AllocationSharedViewModel(args,
        switchingProvider.singletonCImpl.fetchPortfolioUseCase(),
        switchingProvider.viewModelCImpl.updatePortfolioAllocationUseCase(),
        switchingProvider.viewModelCImpl.getLPOAFromAutopilotSettingsUseCase(),
        switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(),
        switchingProvider.viewModelCImpl.initiateAddFundsUseCase(),
        switchingProvider.viewModelCImpl.getAddFundsInOnboardingOptionUseCase(),
        switchingProvider.viewModelCImpl.confirmRiskToleranceMismatchUseCase(),
        switchingProvider.singletonCImpl.bindAppManagementDelegateProvider.get(),
        switchingProvider.singletonCImpl.bindHomeRepositoryProvider.get(),
        switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get(),
        switchingProvider.viewModelCImpl.getCurrentSettingKeyByPortfolioKeyUseCase(),
        switchingProvider.viewModelCImpl.isRestrictedPositionEnabledUseCase());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
