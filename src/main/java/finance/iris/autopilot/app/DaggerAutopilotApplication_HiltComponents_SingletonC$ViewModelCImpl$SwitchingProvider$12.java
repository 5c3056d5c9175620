/*
 * Builds DiscoverPortfolioViewModel for a DiscoverRoute. Dependencies are drawn from both
 * component levels through the stored switching provider: use cases from viewModelCImpl and
 * singletonCImpl, plus several delegates, a preload coordinator and a discover-screen binding
 * obtained through get() on singletonCImpl's providers.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.DiscoverRoute;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$12 implements DiscoverPortfolioViewModel.Factory {
  /**
   * The single entry point to both viewModelCImpl and singletonCImpl for this factory.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$12(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final DiscoverPortfolioViewModel create(DiscoverRoute args) {
    // The route is passed first, and the remaining arguments must keep the constructor's order.
    // The session and risk filter use cases come from singletonCImpl, while the team page,
    // key-seen, search bar and unlocked portfolio use cases come from viewModelCImpl. The last
    // five arguments come from singletonCImpl providers via get().
    return new DiscoverPortfolioViewModel(args, switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.getTeamPageConfigurationUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.singletonCImpl.setTemporalRiskFilterSelectedUseCase(), switchingProvider.viewModelCImpl.isKeySeenUseCase(), switchingProvider.viewModelCImpl.discoverSearchBarEnabledUseCase(), switchingProvider.viewModelCImpl.getUnlockedPortfoliosUseCase(), switchingProvider.singletonCImpl.preloadCoordinatorProvider.get(), switchingProvider.singletonCImpl.bindDiscoverToDiscoverScreenProvider.get(), switchingProvider.singletonCImpl.bindBaseDiscoverPortfolioDelegateProvider.get(), switchingProvider.singletonCImpl.bindDiscoverPortfolioFilterDelegateProvider.get());
  }
}
