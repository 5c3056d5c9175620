/*
 * Creates LPOAAgreementViewModel for a given LPOA graph and agreement route. It wires in agreement
 * URL, agreement list, copy and option use cases from the view-model component, plus repository,
 * subscription, portfolio, browser, validator and broker-connection dependencies from the
 * singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute;
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$25
    implements LPOAAgreementViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$25(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * The interface method takes the graph before the route, but the constructor call below reverses
   * them, passing the route first and the graph second.
   */
  @Override
  public final LPOAAgreementViewModel create(
      LPOAGraph graph, LPOAAgreementRoute route) {
    // Every later argument is positional, so reordering any of the eleven dependencies would hand
    // the view model a mismatched object or fail to compile.
    return new LPOAAgreementViewModel(route, graph,
        switchingProvider.viewModelCImpl.getLPOAAgreementURLUseCase(),
        switchingProvider.viewModelCImpl.getLPOAAgreementsUseCase(),
        switchingProvider.singletonCImpl.lpoaAccountTiersEnabledUseCase(),
        switchingProvider.singletonCImpl.bindLocalRepositoryProvider.get(),
        switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(),
        switchingProvider.singletonCImpl.bindFinancialPortfolioDelegateProvider.get(),
        switchingProvider.viewModelCImpl.getLPOAAgreementCopyUseCase(),
        switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(),
        switchingProvider.singletonCImpl.browserEngineProvider.get(),
        switchingProvider.singletonCImpl.bindValidatorProvider.get(),
        switchingProvider.singletonCImpl.brokerConnectionPolicyImplProvider.get());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
