/*
 * Assembles a UnifiedAuthViewModel for the given route, handing it use cases for sign-in or
 * sign-up, phone-code verification, user-information and full-name updates, onboarding and
 * discover-page checks, plus an auth redirection handler and a delegation subscription from the
 * singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.UnifiedAuthRoute;
import finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$61 implements UnifiedAuthViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$61(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.auth.singleScreen.UnifiedAuthViewModel.Factory
    public final UnifiedAuthViewModel create(UnifiedAuthRoute unifiedAuthRoute) {
        // Here the route is the first constructor argument, not the last as in most sibling
        // factories; the six use cases come from viewModelCImpl and the two trailing objects from
        // provider get() calls on singletonCImpl, so argument order must track the constructor
        // exactly if either side changes.
        return new UnifiedAuthViewModel(unifiedAuthRoute, this.switchingProvider.viewModelCImpl.signInOrSignUpUseCase(), this.switchingProvider.viewModelCImpl.validatePhoneCodeMFAUseCase(), this.switchingProvider.viewModelCImpl.updateUserInformationUseCase(), this.switchingProvider.viewModelCImpl.updateFullNameUseCase(), this.switchingProvider.viewModelCImpl.isOnboardingAccountCreationDelayedUseCase(), this.switchingProvider.viewModelCImpl.getDiscoverPageOptionUseCase(), this.switchingProvider.singletonCImpl.bindAuthRedirectionHandlerProvider.get(), this.switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get());
    }
}
