/*
 * Creates the WebBackendInstitutionConnectViewModel for a route with the largest dependency set in
 * this group: a testing variable, application context, browser engine, script-injection, proxy and
 * connect use cases, user session, referral link, background visibility, animation step delegate,
 * RIA delegation, LPOA options and brokers, and a data refresh coordinator. Provider-backed and
 * context objects come from singletonCImpl, while most use cases come from viewModelCImpl.
 */
package finance.iris.autopilot.app;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$65 implements WebBackendInstitutionConnectViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$65(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel.Factory
    public final WebBackendInstitutionConnectViewModel create(WebBackendRoute webBackendRoute) {
        // The route leads; the context is read from the application context module set up in
        // Hilt_AutopilotApplication, and getLPOABrokersUseCase and lPOAAgreementOptionUseCase are
        // the same component methods used by the beta-broker and congrats factories.
        return new WebBackendInstitutionConnectViewModel(webBackendRoute, switchingProvider.singletonCImpl.providesTestingVariableProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(switchingProvider.singletonCImpl.applicationContextModule), switchingProvider.singletonCImpl.browserEngineProvider.get(), switchingProvider.viewModelCImpl.getInstitutionScriptToInjectUseCase(), switchingProvider.viewModelCImpl.getProxyInfoUseCase(), switchingProvider.viewModelCImpl.institutionConnectFromClientUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(), switchingProvider.viewModelCImpl.isWebViewInBackgroundVisibleUseCase(), switchingProvider.singletonCImpl.animationStepDelegateImpl(), switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(), switchingProvider.viewModelCImpl.getLPOABrokersUseCase(), switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get());
    }
}
