/*
 * Builds a ReferralAttributionViewModel from a route plus eleven dependencies. It mixes use cases
 * from the view-model component with singleton-scoped providers for the delegation subscription,
 * remote config and testing variables.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.ReferralAttributionRoute;
import finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.ReferralAttributionViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$48 implements ReferralAttributionViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$48(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ReferralAttributionViewModel create(ReferralAttributionRoute route) {
    // All lookups happen inside create, so building the factory touches none of these
    // dependencies. The route is the twelfth and last argument, and every argument must stay in
    // the constructor's positional order.
    return new ReferralAttributionViewModel(switchingProvider.viewModelCImpl.getLPOABrokersUseCase(), switchingProvider.viewModelCImpl.getTeamByKeyUseCase(), switchingProvider.singletonCImpl.getTeamFromCacheUseCase(), switchingProvider.viewModelCImpl.recordProductAttributionUseCase(), switchingProvider.viewModelCImpl.refreshSlavePortfoliosUseCase(), switchingProvider.viewModelCImpl.getLPOAFromAutopilotSettingsUseCase(), switchingProvider.viewModelCImpl.getLPOAAgreementURLUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(), switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), switchingProvider.singletonCImpl.providesTestingVariableProvider.get(), route);
  }
}
