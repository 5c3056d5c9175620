/*
 * Creates a SearchPilotsViewModel for a SearchPilotsRoute. It feeds the view model search and
 * discover-page use cases together with several discover-portfolio delegates.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.SearchPilotsRoute;
import finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.SearchPilotsViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$49 implements SearchPilotsViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$49(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SearchPilotsViewModel create(SearchPilotsRoute route) {
    // The discover delegates arrive by two different paths. discoverPortfolioDelegateImpl() is a
    // method call on the singleton component, while the base and filter delegates are read from
    // providers through get(). The route is the first argument.
    return new SearchPilotsViewModel(route, switchingProvider.viewModelCImpl.marketplaceSearchUseCase(), switchingProvider.viewModelCImpl.getDiscoverPageOptionUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.viewModelCImpl.discoverSearchBarEnabledUseCase(), switchingProvider.viewModelCImpl.getUnlockedPortfoliosUseCase(), switchingProvider.singletonCImpl.getOnboardingQuestionScreenOptionUseCase(), switchingProvider.singletonCImpl.discoverPortfolioDelegateImpl(), switchingProvider.singletonCImpl.bindBaseDiscoverPortfolioDelegateProvider.get(), switchingProvider.singletonCImpl.bindDiscoverPortfolioFilterDelegateProvider.get());
  }
}
