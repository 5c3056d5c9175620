package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute;
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel;

/**
 * Factory for WebBackendInstitutionConnectViewModel, the largest dependency set among these
 * factories. Everything except the route is resolved through switchingProvider when create runs.
 */
class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$65 implements WebBackendInstitutionConnectViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$65(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.WebBackendInstitutionConnectViewModel.Factory
    public final WebBackendInstitutionConnectViewModel create(WebBackendRoute webBackendRoute) {
        // The testing flag is unboxed with booleanValue(). If its provider yields null, this
        // throws NullPointerException, and the value is read once per view model, so later changes
        // to it are not seen by an existing instance. The route is the second argument, and the
        // remaining twenty-four arguments must stay in constructor order, because same-typed swaps
        // would still compile.
        return new WebBackendInstitutionConnectViewModel(this.switchingProvider.singletonCImpl.providesTestingVariableProvider.get().booleanValue(), webBackendRoute, this.switchingProvider.singletonCImpl.animationStepDelegateImpl(), this.switchingProvider.viewModelCImpl.institutionConnectFromClientUseCase(), this.switchingProvider.singletonCImpl.validateBrokerCredentialsUseCase(), this.switchingProvider.viewModelCImpl.activate2FATrustedDeviceForInstitutionUseCase(), this.switchingProvider.viewModelCImpl.is2FATrustedDeviceDisabledForInstitutionUseCase(), this.switchingProvider.viewModelCImpl.loadAlarmByBrokerNameUseCase(), this.switchingProvider.viewModelCImpl.getInstitutionsByStatusUseCase(), this.switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), this.switchingProvider.viewModelCImpl.isWebViewInBackgroundVisibleUseCase(), this.switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(), this.switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get(), this.switchingProvider.singletonCImpl.provideBackgroundTaskManagerProvider.get(), this.switchingProvider.viewModelCImpl.getProxyInfoUseCase(), this.switchingProvider.viewModelCImpl.getInstitutionScriptToInjectUseCase(), this.switchingProvider.viewModelCImpl.lPOAAgreementOptionUseCase(), this.switchingProvider.viewModelCImpl.getLPOABrokersUseCase(), this.switchingProvider.singletonCImpl.bindNetworkStatusDelegateImplProvider.get(), this.switchingProvider.singletonCImpl.bindBrokerageEnabledDelegateProvider.get(), this.switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), this.switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), this.switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), this.switchingProvider.singletonCImpl.inMemoryBrokerSessionProvider.get(), this.switchingProvider.singletonCImpl.encryptedSharedPreferencesCookiesCacheProvider.get(), this.switchingProvider.singletonCImpl.browserEngineProvider.get());
    }
}
