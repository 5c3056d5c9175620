/*
 * Builds InstitutionConnectInfoViewModel for an InstitutionConnectInfoRoute. It draws the
 * application Context from singletonCImpl's applicationContextModule, remote config, support and
 * disclaimer repositories and two policy or validation bindings from singletonCImpl providers, and
 * three institution and referral use cases from viewModelCImpl, then passes the route last.
 */
package finance.iris.autopilot.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.InstitutionConnectInfoViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$16 implements InstitutionConnectInfoViewModel.Factory {
  /**
   * Gives create access to both viewModelCImpl and singletonCImpl each time it builds a view
   * model.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$16(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final InstitutionConnectInfoViewModel create(InstitutionConnectInfoRoute args) {
    // The Context comes from the static provideContext call on the module held by singletonCImpl,
    // not from a provider field. The three use cases in the middle of the list come from
    // viewModelCImpl, and the route argument closes the list, after the broker connection policy.
    return new InstitutionConnectInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(switchingProvider.singletonCImpl.applicationContextModule), switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), switchingProvider.singletonCImpl.bindCustomerSupportRepositoryProvider.get(), switchingProvider.viewModelCImpl.getInstitutionsByStatusUseCase(), switchingProvider.viewModelCImpl.getInstitutionScriptToInjectUseCase(), switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(), switchingProvider.singletonCImpl.bindDisclaimerRepositoryProvider.get(), switchingProvider.singletonCImpl.bindWebViewValidationDelegateProvider.get(), switchingProvider.singletonCImpl.brokerConnectionPolicyImplProvider.get(), args);
  }
}
