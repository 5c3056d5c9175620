/*
 * Produces InvestorUpdateListViewModel instances from a route, team-content and portfolio-content
 * use cases from the view-model component, and a mark-viewed use case from the singleton
 * component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute;
import finance.iris.autopilot.presentation.screens.investorUpdate.list.InvestorUpdateListViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$21
    implements InvestorUpdateListViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$21(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InvestorUpdateListViewModel create(
      InvestorUpdateListRoute route) {
    // Only the last dependency is taken from singletonCImpl; the two content use cases come from
    // viewModelCImpl. All three follow the route in the constructor's argument order.
    return new InvestorUpdateListViewModel(route,
        switchingProvider.viewModelCImpl.getTeamContentUseCase(),
        switchingProvider.viewModelCImpl.getPortfolioContentUseCase(),
        switchingProvider.singletonCImpl.markContentLikeViewedUseCase());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
