/*
 * Builds PortfolioDetailsViewModel for a PortfolioDetailRoute; at twenty-nine constructor
 * arguments, it has the most dependencies of these factories. It combines portfolio fetching and
 * caching, performance and allocation history, onboarding-brokerage and review-pilot options,
 * sunset copy, several feature-flag use cases, the pilot-state and disclaimer delegates, and the
 * application Context. Everything except the caller's route is resolved through the stored
 * SwitchingProvider when create runs.
 */
package finance.iris.autopilot.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute;
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$42 implements PortfolioDetailsViewModel.Factory {
    /**
     * Set once by the constructor; each of the twenty-eight non-route arguments is reached through
     * it.
     */
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$42(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final PortfolioDetailsViewModel create(PortfolioDetailRoute portfolioDetailRoute) {
        // The route is the second-to-last argument, and the last is the application Context,
        // obtained by passing singletonCImpl.applicationContextModule to provideContext. Three
        // values come from provider get() calls: remote config, delegation subscription and
        // brokerage-enabled delegate. getOnboardingBrokerageConnectionOptionUseCase and
        // getPortfoliosSunsetCopyUseCase are the same accessors the onboarding-brokerage and
        // sunset-cancellation factories call.
        return new PortfolioDetailsViewModel(switchingProvider.singletonCImpl.fetchPortfolioUseCase(), switchingProvider.viewModelCImpl.getPortfolioFromCacheUseCase(), switchingProvider.viewModelCImpl.getTeamByKeyUseCase(), switchingProvider.viewModelCImpl.getAllFinancialInfoUseCase(), switchingProvider.viewModelCImpl.createAutopilotSettingUseCase(), switchingProvider.singletonCImpl.hapticFeedbackManager(), switchingProvider.viewModelCImpl.getCumulativePerformanceByPortfolioKeyUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.isPermissionInPilotVisibleUseCase(), switchingProvider.viewModelCImpl.disableAutoPromptSimulateDisclosureUseCase(), switchingProvider.viewModelCImpl.isOnboardingBrokerageViewedUseCase(), switchingProvider.viewModelCImpl.getAllocationHistoryByPortfolioKeyUseCase(), switchingProvider.viewModelCImpl.getSelectPortfolioButtonTitleUseCase(), switchingProvider.singletonCImpl.getPortfoliosSunsetCopyUseCase(), switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), switchingProvider.viewModelCImpl.isMasterChangeLogEnabledUseCase(), switchingProvider.viewModelCImpl.getOnboardingBrokerageConnectionOptionUseCase(), switchingProvider.singletonCImpl.reviewPilotViewOptionUseCase(), switchingProvider.viewModelCImpl.getReviewPilotThresholdUseCase(), switchingProvider.viewModelCImpl.isSimulatedDisclosureAutoPromptEnabledUseCase(), switchingProvider.viewModelCImpl.getShareOptionUseCase(), switchingProvider.viewModelCImpl.isPortfolioUnlockedUseCase(), switchingProvider.viewModelCImpl.getUserStateUseCase(), switchingProvider.singletonCImpl.pilotStateDelegationImpl(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.singletonCImpl.bindBrokerageEnabledDelegateProvider.get(), switchingProvider.singletonCImpl.disclaimerDelegateImpl(), portfolioDetailRoute, ApplicationContextModule_ProvideContextFactory.provideContext(switchingProvider.singletonCImpl.applicationContextModule));
    }
}
