/*
 * Builds OAuthInstitutionConnectViewModel for an OAuthNavRoute from eleven constructor arguments.
 * Besides the route, these are use cases for OAuth connection, session, Intercom and the LPOA
 * agreement option and brokers, and several providers such as the browser engine and the
 * data-refresh coordinator. All dependencies come through the single SwitchingProvider captured at
 * construction.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.OAuthInstitutionConnectViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$35 implements OAuthInstitutionConnectViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$35(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final OAuthInstitutionConnectViewModel create(OAuthNavRoute oAuthNavRoute) {
        // Four arguments are read with get() from singletonCImpl provider fields at this moment.
        // The rest, including animationStepDelegateImpl(), come from accessor methods on either
        // component.
        return new OAuthInstitutionConnectViewModel(oAuthNavRoute, switchingProvider.viewModelCImpl.institutionConnectOAuthUseCase(), switchingProvider.singletonCImpl.providesTestingVariableProvider.get(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.isIntercomEnabledUseCase(), switchingProvider.singletonCImpl.browserEngineProvider.get(), switchingProvider.singletonCImpl.animationStepDelegateImpl(), switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(), switchingProvider.viewModelCImpl.getLPOABrokersUseCase(), switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get());
    }
}
