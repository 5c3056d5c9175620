/*
 * Builds a CreateBrokerageViewModel for a route from three view-model-component use cases covering
 * broker sign-up URL resolution, broker referral links and a check on the brokerage promotion
 * banner.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.CreateBrokerageRoute;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9 implements CreateBrokerageViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$9(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createBrokerage.CreateBrokerageViewModel.Factory
    public final CreateBrokerageViewModel create(CreateBrokerageRoute createBrokerageRoute) {
        // getBrokerReferralLinkUseCase is also used by the web-backend connect factory; all three
        // dependencies come from viewModelCImpl, so this factory does not touch singletonCImpl
        // even though it can reach it through the switching provider.
        return new CreateBrokerageViewModel(this.switchingProvider.viewModelCImpl.resolveBrokerSignupURLUseCase(), this.switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(), this.switchingProvider.viewModelCImpl.isBrokeragePromotionBannerEnabledUseCase(), createBrokerageRoute);
    }
}
