/*
 * Builds an InstitutionConnectViewModel on demand by combining the caller's route with
 * dependencies pulled from the view-model and singleton components, both reached through the
 * stored SwitchingProvider. Nothing is resolved when the factory is constructed. Each create call
 * fetches every dependency afresh and returns a new view model.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.InstitutionConnectViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$17
    implements InstitutionConnectViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$17(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InstitutionConnectViewModel create(
      InstitutionConnectRoute route) {
    // Arguments are positional, so their order must match the view model constructor exactly. The
    // route sits tenth, between the LPOA agreement option use case and the animation step
    // delegate, and moving it would misalign every later argument.
    return new InstitutionConnectViewModel(
        switchingProvider.viewModelCImpl.institutionConnectRequestUseCase(),
        switchingProvider.viewModelCImpl.responseToConnectChallengeUseCase(),
        switchingProvider.viewModelCImpl.selectChallengeUseCase(),
        switchingProvider.viewModelCImpl.loadAlarmByBrokerNameUseCase(),
        switchingProvider.viewModelCImpl.getInstitutionsByStatusUseCase(),
        switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(),
        switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(),
        switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get(),
        switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(),
        route,
        switchingProvider.singletonCImpl.animationStepDelegateImpl(),
        switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(),
        switchingProvider.singletonCImpl.bindBrokerageEnabledDelegateProvider.get(),
        switchingProvider.viewModelCImpl.getLPOABrokersUseCase());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
