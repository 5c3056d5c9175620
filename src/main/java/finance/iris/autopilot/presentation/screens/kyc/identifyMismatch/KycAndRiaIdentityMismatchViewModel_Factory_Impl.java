/*
 * Implements KycAndRiaIdentityMismatchViewModel.Factory, the interface the Hilt BindsModule puts
 * into the assisted view model map; its create method receives the KycIdentityMismatchRoute.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute;

@DaggerGenerated
public final class KycAndRiaIdentityMismatchViewModel_Factory_Impl implements KycAndRiaIdentityMismatchViewModel.Factory {
    @Override
    public final KycAndRiaIdentityMismatchViewModel create(KycIdentityMismatchRoute kycIdentityMismatchRoute) {
        throw null;
    }
}
