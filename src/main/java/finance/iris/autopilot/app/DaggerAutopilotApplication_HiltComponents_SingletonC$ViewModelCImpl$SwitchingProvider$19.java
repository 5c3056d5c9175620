/*
 * Creates InternationalWaitListViewModel instances for the factory interface, passing the route
 * first and then two use cases from the view-model component of the held SwitchingProvider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.InternationalWaitListRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.internationalWaitlist.InternationalWaitListViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$19
    implements InternationalWaitListViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$19(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InternationalWaitListViewModel create(
      InternationalWaitListRoute route) {
    // Unlike the InstitutionConnect factory, the route leads the argument list here. Both use
    // cases are fetched at call time, so each create returns a view model with freshly requested
    // dependencies.
    return new InternationalWaitListViewModel(route,
        switchingProvider.viewModelCImpl.getListRangeTransactionsUseCase(),
        switchingProvider.viewModelCImpl.requestNewFeatureUseCase());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
