/*
 * Dagger implementation of the assisted KycManuallyAddressViewModel.Factory interface, whose
 * create method takes a KycManuallyAddressRoute and returns a KycManuallyAddressViewModel.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute;

@DaggerGenerated
public final class KycManuallyAddressViewModel_Factory_Impl implements KycManuallyAddressViewModel.Factory {
  @Override
  public KycManuallyAddressViewModel create(KycManuallyAddressRoute route) {
    throw null;
  }
}
