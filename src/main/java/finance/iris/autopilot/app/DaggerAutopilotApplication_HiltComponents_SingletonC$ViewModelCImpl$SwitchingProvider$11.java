/*
 * Builds DeletePortfolioSharedViewModel from a DeletePortfolioGraph route plus seven dependencies.
 * Six use cases come from viewModelCImpl, and an app management delegate comes from a provider on
 * singletonCImpl, both reached through the same stored switching provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.DeletePortfolioGraph;
import finance.iris.autopilot.presentation.screens.deletePortfolio.common.DeletePortfolioSharedViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11 implements DeletePortfolioSharedViewModel.Factory {
  /**
   * Reached on each create call, so both component levels are consulted at creation time rather
   * than at construction.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$11(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final DeletePortfolioSharedViewModel create(DeletePortfolioGraph args) {
    // The graph argument goes first. The delegate is the only value obtained through a provider's
    // get(); the rest come from factory methods on viewModelCImpl.
    return new DeletePortfolioSharedViewModel(args, switchingProvider.viewModelCImpl.isMagicMomentVisibleInDeletePilotUseCase(), switchingProvider.viewModelCImpl.getSlavePortfolioBySettingKeyUseCase(), switchingProvider.viewModelCImpl.deleteSlavePortfolioUseCase(), switchingProvider.viewModelCImpl.countTriggerHistoryByStateUseCase(), switchingProvider.viewModelCImpl.getCumulativePerformanceByPortfolioKeyUseCase(), switchingProvider.viewModelCImpl.getFinancialInfoByKeyUseCase(), switchingProvider.singletonCImpl.bindAppManagementDelegateProvider.get());
  }
}
