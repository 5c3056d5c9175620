/*
 * Builds a CongratsPremiumViewModel for a route, mixing singleton providers for notifications,
 * remote config and an application scope with view-model use cases for team lookup, portfolio
 * refresh, LPOA settings, brokers, agreement URL and option, and product attribution.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.CongratsPremiumRoute;
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8 implements CongratsPremiumViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$8(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumViewModel.Factory
    public final CongratsPremiumViewModel createViewModel(CongratsPremiumRoute congratsPremiumRoute) {
        // This factory's method is createViewModel rather than create, as
        // CongratsPremiumViewModel.Factory declares; of the eleven arguments, three come from
        // provider get() calls on singletonCImpl, seven from viewModelCImpl methods, and the route
        // comes last.
        return new CongratsPremiumViewModel(this.switchingProvider.singletonCImpl.provideNotificationServiceProvider.get(), this.switchingProvider.viewModelCImpl.getTeamByKeyUseCase(), this.switchingProvider.viewModelCImpl.refreshSlavePortfoliosUseCase(), this.switchingProvider.viewModelCImpl.getLPOAFromAutopilotSettingsUseCase(), this.switchingProvider.viewModelCImpl.getLPOABrokersUseCase(), this.switchingProvider.viewModelCImpl.getLPOAAgreementURLUseCase(), this.switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), this.switchingProvider.viewModelCImpl.hasProductAttributionByTeamUseCase(), this.switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(), this.switchingProvider.singletonCImpl.provideApplicationScopeProvider.get(), congratsPremiumRoute);
    }
}
