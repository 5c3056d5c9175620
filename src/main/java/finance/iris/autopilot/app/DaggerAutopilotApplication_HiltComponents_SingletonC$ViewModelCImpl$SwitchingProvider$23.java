/*
 * Implements KycManuallyAddressViewModel.Factory by passing the caller's route together with the
 * RIA delegation obtained from the singleton component's provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute;
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$23
    implements KycManuallyAddressViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$23(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final KycManuallyAddressViewModel create(
      KycManuallyAddressRoute route) {
    // The provider's get() runs on every create call, so the delegation is fetched when a view
    // model is built, not when this factory is constructed with its SwitchingProvider.
    return new KycManuallyAddressViewModel(route,
        switchingProvider.singletonCImpl.bindRiaDelegationProvider.get());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
