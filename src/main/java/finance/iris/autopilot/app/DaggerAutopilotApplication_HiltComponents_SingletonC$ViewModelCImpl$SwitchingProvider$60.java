/*
 * Creates a TradesPendingAgreementViewModel for a route, supplying it with an app-management
 * delegate and a delegation subscription taken from providers on the singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.TradesPendingAgreementRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$60 implements TradesPendingAgreementViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$60(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.tradesPendingAgreement.TradesPendingAgreementViewModel.Factory
    public final TradesPendingAgreementViewModel create(TradesPendingAgreementRoute tradesPendingAgreementRoute) {
        // Unlike the use-case methods in sibling factories, both dependencies come through
        // Provider.get(), so they are resolved at view-model creation time by the singleton
        // component's providers; the route is passed last.
        return new TradesPendingAgreementViewModel(this.switchingProvider.singletonCImpl.bindAppManagementDelegateProvider.get(), this.switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), tradesPendingAgreementRoute);
    }
}
