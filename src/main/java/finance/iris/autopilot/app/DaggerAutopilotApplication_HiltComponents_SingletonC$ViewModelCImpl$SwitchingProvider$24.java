/*
 * Builds KycPersonalDetailsViewModel from an UpdatePersonalDetailsRoute, the RIA delegation and a
 * places delegate, both taken from the singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute;
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$24
    implements KycPersonalDetailsViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$24(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final KycPersonalDetailsViewModel create(
      UpdatePersonalDetailsRoute route) {
    // The RIA delegation is read through a provider's get(), while the places delegate comes from
    // a direct singletonCImpl method call. Both are resolved on each create call and follow the
    // route in argument order.
    return new KycPersonalDetailsViewModel(route,
        switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(),
        switchingProvider.singletonCImpl.placesDelegateImpl());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
