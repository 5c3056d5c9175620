/*
 * Makes OnboardingBrokerageConnectionViewModel instances from an
 * OnboardingBrokerageConnectionRoute and two onboarding-brokerage use cases supplied by the
 * viewModelCImpl behind the stored SwitchingProvider.
 */
package finance.iris.autopilot.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import finance.iris.autopilot.presentation.navigation.route.OnboardingBrokerageConnectionRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.onboarding.OnboardingBrokerageConnectionViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$37 implements OnboardingBrokerageConnectionViewModel.Factory {
    /**
     * Kept for the factory's lifetime, and create reaches the component implementation through it.
     */
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$37(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final OnboardingBrokerageConnectionViewModel create(OnboardingBrokerageConnectionRoute onboardingBrokerageConnectionRoute) {
        // Both use cases are passed before the route, matching the view model's parameter order.
        // Nothing here reads from singletonCImpl.
        return new OnboardingBrokerageConnectionViewModel(switchingProvider.viewModelCImpl.getOnboardingBrokerageConnectionOptionUseCase(), switchingProvider.viewModelCImpl.markOnboardingBrokerageLikeViewedUseCase(), onboardingBrokerageConnectionRoute);
    }
}
