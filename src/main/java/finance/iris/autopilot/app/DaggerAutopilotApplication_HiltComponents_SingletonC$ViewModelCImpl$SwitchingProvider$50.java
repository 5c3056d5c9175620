/*
 * Builds a SelectPilotViewModel from its route and sixteen dependencies drawn from both
 * components. The switching provider is the only state held, and every lookup is deferred until
 * create runs, so each call gets a new view model wired with whatever the components supply at
 * that moment.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.SelectPilotViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$50 implements SelectPilotViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$50(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SelectPilotViewModel create(SelectPilotRoute route) {
    // The route leads. The delegation subscription, preload coordinator, base discover delegate
    // and remote config come from singleton providers through get().
    // notificationStateDelegateImpl() and getUserSessionFromLocalUseCase() are singleton-component
    // methods. All other use cases come from viewModelCImpl, and they must stay in the
    // constructor's parameter order.
    return new SelectPilotViewModel(route, switchingProvider.viewModelCImpl.getAllPilotsUseCase(), switchingProvider.viewModelCImpl.sortPortfoliosByPilotsUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.viewModelCImpl.updateVisibilityDotInHomeUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.getTeamPageConfigurationUseCase(), switchingProvider.viewModelCImpl.getDiscoverPageOptionUseCase(), switchingProvider.viewModelCImpl.loadTaggedPortfoliosUseCase(), switchingProvider.viewModelCImpl.loadTeamByDeeplinkUseCase(), switchingProvider.viewModelCImpl.getPortfolioRankingCopyUseCase(), switchingProvider.viewModelCImpl.dismissPortfolioRankingCopyUseCase(), switchingProvider.singletonCImpl.preloadCoordinatorProvider.get(), switchingProvider.singletonCImpl.bindBaseDiscoverPortfolioDelegateProvider.get(), switchingProvider.singletonCImpl.notificationStateDelegateImpl(), switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), switchingProvider.viewModelCImpl.getUserStateUseCase());
  }
}
