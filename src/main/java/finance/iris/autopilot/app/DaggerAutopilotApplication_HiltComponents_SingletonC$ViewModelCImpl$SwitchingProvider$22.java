/*
 * Creates KycAndRiaIdentityMismatchViewModel for a KycIdentityMismatchRoute. It draws
 * identity-verification and mismatch-resolution use cases from the view-model component, and the
 * KYC institution lookup, remote config and RIA delegation from the singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute;
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$22
    implements KycAndRiaIdentityMismatchViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$22(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final KycAndRiaIdentityMismatchViewModel create(
      KycIdentityMismatchRoute route) {
    // The two singleton-side providers are read with get() at each create call. The route is
    // passed fifth, between the remote config service and the RIA delegation, as the constructor's
    // positional order requires.
    return new KycAndRiaIdentityMismatchViewModel(
        switchingProvider.singletonCImpl.getInstitutionConnectedWithKycUseCase(),
        switchingProvider.viewModelCImpl.verifyIdentityForKycMismatchUseCase(),
        switchingProvider.viewModelCImpl.resolveIdentityMismatchUseCase(),
        switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(),
        route,
        switchingProvider.singletonCImpl.bindRiaDelegationProvider.get());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
