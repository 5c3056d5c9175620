/*
 * Builds HomeViewModel for a LandingRoute by collecting over thirty dependencies from both
 * component levels through the stored switching provider. These are delegates, repositories and
 * coordinators obtained through get() on singletonCImpl providers, delegate implementations and
 * use cases from singletonCImpl's factory methods, and use cases and a portfolio detail delegate
 * from viewModelCImpl. The arguments are positional, so any change to the HomeViewModel
 * constructor must be mirrored here, argument for argument.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.LandingRoute;
import finance.iris.autopilot.presentation.screens.home.HomeViewModel;
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegateImpl;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$15 implements HomeViewModel.Factory {
  /**
   * The only route to viewModelCImpl and singletonCImpl; create reads through it for every
   * dependency it passes.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$15(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final HomeViewModel create(LandingRoute route) {
    // The route sits tenth, between the Intercom check and the trading state use case, not first
    // or last. ListPortfolioActionsDelegateImpl is the only argument built directly with new, so
    // each HomeViewModel receives its own instance. The final argument is the data refresh
    // coordinator from singletonCImpl's provider.
    return new HomeViewModel(switchingProvider.singletonCImpl.notificationStateDelegateImpl(), switchingProvider.singletonCImpl.bindBiometricSecurityDelegateProvider.get(), switchingProvider.singletonCImpl.bindPromptDelegateProvider.get(), switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), switchingProvider.viewModelCImpl.portfolioDetailDelegateImpl(), switchingProvider.singletonCImpl.bindHomeRepositoryProvider.get(), switchingProvider.singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), switchingProvider.viewModelCImpl.isSelectPilotDotVisibleUseCase(), switchingProvider.viewModelCImpl.isIntercomEnabledUseCase(), route, switchingProvider.singletonCImpl.isTradingStateEnabledUseCase(), switchingProvider.viewModelCImpl.getDiscoverPageOptionUseCase(), switchingProvider.viewModelCImpl.isPortfolioCardBackgroundSolidUseCase(), switchingProvider.singletonCImpl.bannerDelegateImpl(), new ListPortfolioActionsDelegateImpl(), switchingProvider.singletonCImpl.approvalFlowDelegateImpl(), switchingProvider.singletonCImpl.lPOADelegateImpl(), switchingProvider.singletonCImpl.upgradeToYearlyDelegateImpl(), switchingProvider.singletonCImpl.creditsDelegateImpl(), switchingProvider.singletonCImpl.brokerageInfoDelegateImpl(), switchingProvider.singletonCImpl.portfolioSelectionDelegateImpl(), switchingProvider.singletonCImpl.holidaysDelegateImpl(), switchingProvider.singletonCImpl.widgetDiscoverabilityDelegateImpl(), switchingProvider.singletonCImpl.noticeDelegateImpl(), switchingProvider.singletonCImpl.addFundsDelegateImpl(), switchingProvider.singletonCImpl.portfolioActionDelegateImpl(), switchingProvider.viewModelCImpl.getInstitutionExecutionUseCase(), switchingProvider.viewModelCImpl.isVisibleTapMeOverlayUseCase(), switchingProvider.viewModelCImpl.getPlayStoreReviewStatusUseCase(), switchingProvider.viewModelCImpl.getReviewPromptKeyInLandingUseCase(), switchingProvider.viewModelCImpl.isReviewPromptInBaselineVisibleUseCase(), switchingProvider.singletonCImpl.getPortfoliosSunsetCopyUseCase(), switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get());
  }
}
