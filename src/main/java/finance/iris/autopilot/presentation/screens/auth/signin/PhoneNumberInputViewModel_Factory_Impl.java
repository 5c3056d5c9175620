/*
 * Implements PhoneNumberInputViewModel.Factory for a PhoneNumberInputRoute argument. create, as
 * written, ends in throw null, so every call raises a NullPointerException.
 */
package finance.iris.autopilot.presentation.screens.auth.signin;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute;

@DaggerGenerated
public final class PhoneNumberInputViewModel_Factory_Impl implements PhoneNumberInputViewModel.Factory {
    @Override // finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel.Factory
    public final PhoneNumberInputViewModel create(PhoneNumberInputRoute phoneNumberInputRoute) {
        throw null;
    }
}
