/*
 * Implements OtpVerificationViewModel.Factory for an OtpVerificationRoute argument. create, as
 * written, ends in throw null, so every call raises a NullPointerException.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute;

@DaggerGenerated
public final class OtpVerificationViewModel_Factory_Impl implements OtpVerificationViewModel.Factory {
    @Override // finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel.Factory
    public final OtpVerificationViewModel create(OtpVerificationRoute otpVerificationRoute) {
        throw null;
    }
}
