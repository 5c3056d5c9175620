/*
 * Builds OtpVerificationViewModel for an OtpVerificationRoute. It supplies sign-in, phone-code MFA
 * validation, onboarding-delay and discover-page use cases, together with an auth redirection
 * handler and a delegation subscription.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.OtpVerificationRoute;
import finance.iris.autopilot.presentation.screens.auth.signin.OtpVerificationViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$38 implements OtpVerificationViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$38(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final OtpVerificationViewModel create(OtpVerificationRoute otpVerificationRoute) {
        // The route leads the argument list. The last two values are taken with get() from
        // singletonCImpl provider fields when create runs, while the four use cases come from
        // viewModelCImpl.
        return new OtpVerificationViewModel(otpVerificationRoute, switchingProvider.viewModelCImpl.signInOrSignUpUseCase(), switchingProvider.viewModelCImpl.validatePhoneCodeMFAUseCase(), switchingProvider.viewModelCImpl.isOnboardingAccountCreationDelayedUseCase(), switchingProvider.viewModelCImpl.getDiscoverPageOptionUseCase(), switchingProvider.singletonCImpl.bindAuthRedirectionHandlerProvider.get(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get());
    }
}
