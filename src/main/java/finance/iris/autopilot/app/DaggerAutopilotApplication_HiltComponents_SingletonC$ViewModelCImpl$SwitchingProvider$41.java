/*
 * Produces PhoneNumberInputViewModel instances from a PhoneNumberInputRoute and the
 * sign-in-or-sign-up use case.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PhoneNumberInputRoute;
import finance.iris.autopilot.presentation.screens.auth.signin.PhoneNumberInputViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$41 implements PhoneNumberInputViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    /**
     * Captures the provider that create uses; nothing is looked up here.
     */
    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$41(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final PhoneNumberInputViewModel create(PhoneNumberInputRoute phoneNumberInputRoute) {
        // The factory for OtpVerificationViewModel also passes signInOrSignUpUseCase. Each create
        // asks viewModelCImpl for it again.
        return new PhoneNumberInputViewModel(phoneNumberInputRoute, switchingProvider.viewModelCImpl.signInOrSignUpUseCase());
    }
}
