/*
 * Creates LoadingSequenceViewModel for an LPOA graph and loading-sequence route. It combines
 * session, LPOA registration, Intercom, web-view visibility, script-injection and broker-session
 * dependencies with the data refresh coordinator and browser engine.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.LPOAGraph;
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.LoadingSequenceViewModel;
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate.SigningFlowDelegateImpl;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$28
    implements LoadingSequenceViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$28(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  /**
   * As with the agreement factory, the graph parameter comes first here but is passed second to
   * the constructor, after the route.
   */
  @Override
  public final LoadingSequenceViewModel create(
      LPOAGraph graph, LPOALoadingSequenceRoute route) {
    // SigningFlowDelegateImpl is built with new inside this call rather than taken from a
    // component. Each view model created here therefore receives its own delegate instance, shared
    // with no other view model.
    return new LoadingSequenceViewModel(route, graph,
        switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(),
        new SigningFlowDelegateImpl(),
        switchingProvider.viewModelCImpl.registerPortfolioLpoaUseCase(),
        switchingProvider.viewModelCImpl.isIntercomEnabledUseCase(),
        switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get(),
        switchingProvider.viewModelCImpl.isWebViewInBackgroundVisibleUseCase(),
        switchingProvider.viewModelCImpl.getInstitutionScriptToInjectUseCase(),
        switchingProvider.singletonCImpl.browserEngineProvider.get(),
        switchingProvider.viewModelCImpl.brokerSessionResolver());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
