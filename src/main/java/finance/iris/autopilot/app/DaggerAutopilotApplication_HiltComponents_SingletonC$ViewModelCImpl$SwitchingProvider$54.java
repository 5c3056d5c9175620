/*
 * Creates a TeamDetailsViewModel for a TeamDetailRoute. It supplies team lookup, yearly-upgrade,
 * page configuration, pricing, share and session dependencies, along with the preload coordinator,
 * delegation subscription and disclaimer delegate.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute;
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$54 implements TeamDetailsViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$54(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TeamDetailsViewModel create(TeamDetailRoute route) {
    // The preload coordinator and delegation subscription come through provider get() calls. The
    // yearly-upgrade and session use cases and disclaimerDelegateImpl() are singleton-component
    // methods. The route leads the argument list.
    return new TeamDetailsViewModel(route, switchingProvider.viewModelCImpl.getTeamByKeyUseCase(), switchingProvider.singletonCImpl.getUpgradeToYearlyByTeamKeyUseCase(), switchingProvider.viewModelCImpl.getTeamPageConfigurationUseCase(), switchingProvider.singletonCImpl.preloadCoordinatorProvider.get(), switchingProvider.viewModelCImpl.isRoundedPricingPageUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.getShareOptionUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.singletonCImpl.disclaimerDelegateImpl());
  }
}
