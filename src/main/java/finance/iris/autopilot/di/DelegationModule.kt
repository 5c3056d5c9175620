/*
 * Tells Hilt which implementation to supply whenever one of the app's delegate, handler, checker
 * or manager interfaces is injected, all in the application-wide SingletonComponent. Each @Binds
 * method only maps an interface to an Impl type, so Dagger must be able to build that Impl some
 * other way. Bindings marked @Singleton give every consumer one shared instance for the life of
 * the application. The rest add no scope of their own. DiscoverPortfolioDelegateImpl is bound
 * three times to the same interface, and the bindings differ only by qualifier annotation and
 * scope.
 */
package finance.iris.autopilot.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.domain.base.annotations.DiscoverScreenAnnotation
import finance.iris.autopilot.domain.base.annotations.SearchScreenAnnotation
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegateImpl
import finance.iris.autopilot.presentation.notifications.manager.NotificationPermissionHandler
import finance.iris.autopilot.presentation.notifications.manager.NotificationPermissionHandlerImpl
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager
import finance.iris.autopilot.presentation.notifications.utils.PushNotificationTokenManagerImpl
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegate
import finance.iris.autopilot.presentation.screens.assets.assetDetail.delegate.AssetDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegate
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegate
import finance.iris.autopilot.presentation.screens.delegate.ConnectionSpeedDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandler
import finance.iris.autopilot.presentation.screens.delegate.DeeplinkHandlerImpl
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegate
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegationImpl
import finance.iris.autopilot.presentation.screens.delegate.PlacesDelegate
import finance.iris.autopilot.presentation.screens.delegate.PlacesDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegate
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.BaseDiscoverPortfolioDelegateImpl
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioDelegateImpl
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegateImpl
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationDelegateImpl
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegateImpl
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegateImpl
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegate
import finance.iris.autopilot.presentation.screens.profile.journey.UserJourneyDelegateImpl
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegateImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DelegationModule {

    /**
     * This binding adds no scope, so each injection of PlacesDelegate is forwarded to however
     * PlacesDelegateImpl itself is provided, and nothing is cached here.
     */
    @Binds
    abstract fun bindPlacesDelegate(placesDelegate: PlacesDelegateImpl): PlacesDelegate

    @Binds
    @Singleton
    abstract fun bindDelegationSubscription(subscriptionDelegateImpl: SubscriptionDelegateImpl): SubscriptionDelegate

    @Binds
    abstract fun bindDelegationAnimationStep(animationStepDelegateImpl: AnimationStepDelegateImpl): AnimationStepDelegate

    @Binds
    abstract fun bindInstitutionRedirectionDelegate(institutionRedirectionDelegate: InstitutionRedirectionDelegateImpl): InstitutionRedirectionDelegate

    @Binds
    abstract fun bindDisclaimerDelegateImpl(discoverPortfolioDelegate: DisclaimerDelegateImpl): DisclaimerDelegate

    @Binds
    abstract fun bindAssetDelegate(assetDelegate: AssetDelegateImpl): AssetDelegate

    @Binds
    abstract fun bindDiscoverDelegationSingleton(discoverPortfolioDelegate: DiscoverPortfolioDelegateImpl): DiscoverPortfolioDelegate

    /**
     * One KycAndRiaDelegateImpl serves the whole app, so whatever it holds is shared by every
     * screen that injects it.
     */
    @Binds
    @Singleton
    abstract fun bindRiaDelegation(riaDelegate: KycAndRiaDelegateImpl): KycAndRiaDelegate

    @Binds
    abstract fun bingNotificationStateDelegate(notificationStateDelegate: NotificationStateDelegateImpl): NotificationStateDelegate

    @Binds
    abstract fun bindEditConnectedBrokerageDelegate(editConnectedBrokerageDelegate: EditConnectedBrokerageDelegateImpl): EditConnectedBrokerageDelegate

    @Binds
    @Singleton
    abstract fun bindBrokerageEnabledDelegate(brokerageEnabledDelegate: BrokerageEnabledDelegateImpl): BrokerageEnabledDelegate

    @Binds
    abstract fun bindUserJourneyDelegate(userJourneyDelegate: UserJourneyDelegateImpl): UserJourneyDelegate

    /**
     * The interface bound here is ConnectionSpeedDelegate, whatever the method name says;
     * singleton scope means one instance for every injector.
     */
    @Binds
    @Singleton
    abstract fun bindNetworkStatusDelegateImpl(networkStatusDelegate: ConnectionSpeedDelegateImpl): ConnectionSpeedDelegate

    @Binds
    @Singleton
    abstract fun bindPromptDelegate(promptDelegate: PromptDelegateImpl): PromptDelegate

    @Binds
    @Singleton
    abstract fun bindFinancialPortfolioDelegate(financialPortfolioDelegate: FinancialPortfolioDelegateImpl): FinancialPortfolioDelegate


    @Binds
    abstract fun bindDelegationPilotState(pilotState: PilotStateDelegationImpl): PilotStateDelegation


    @Binds
    @Singleton
    @DiscoverScreenAnnotation
    abstract fun bindDiscoverToDiscoverScreen(discoverPortfolioDelegate: DiscoverPortfolioDelegateImpl): DiscoverPortfolioDelegate

    @Binds
    @SearchScreenAnnotation
    abstract fun bindDiscoverToSearchScreen(discoverPortfolioDelegate: DiscoverPortfolioDelegateImpl): DiscoverPortfolioDelegate

    @Binds
    @Singleton
    abstract fun bindDiscoverPortfolioFilterDelegate(discoverPortfolioFilterDelegate: DiscoverPortfolioFilterDelegateImpl): DiscoverPortfolioFilterDelegate

    @Binds
    @Singleton
    abstract fun bindBaseDiscoverPortfolioDelegate(baseDiscoverPortfolioDelegateImpl: BaseDiscoverPortfolioDelegateImpl): BaseDiscoverPortfolioDelegate

    /**
     * Unscoped, so each injector's delegate is whatever the Impl's own provision yields.
     */
    @Binds
    abstract fun bindPortfolioActionDelegate(delegate: PortfolioActionDelegateImpl): PortfolioActionDelegate

    @Binds
    @Singleton
    abstract fun bindWebViewValidationDelegate(impl: WebViewValidationDelegateImpl): WebViewValidationDelegate

    @Binds
    @Singleton
    abstract fun bindNotificationPermissionHandler(notificationPermissionHandler: NotificationPermissionHandlerImpl): NotificationPermissionHandler

    @Binds
    @Singleton
    abstract fun bindDeeplinkHandler(deeplinkHandler: DeeplinkHandlerImpl): DeeplinkHandler

    @Binds
    @Singleton
    abstract fun bindBiometricSecurityDelegate(biometricSecurityDelegate: BiometricSecurityDelegateImpl): BiometricSecurityDelegate

    /**
     * One SecurityCheckerImpl is shared by all injectors for the application's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindSecurityChecker(deeplinkHandler: SecurityCheckerImpl): SecurityChecker

    /**
     * Scoped so push-token handling goes through a single shared manager instance.
     */
    @Binds
    @Singleton
    abstract fun bindPushNotificationTokenManager(pushNotificationTokenManager: PushNotificationTokenManagerImpl): PushNotificationTokenManager

    /**
     * The interface comes from the domain package and the Impl from the presentation package, so
     * domain-side code can depend on AppManagementDelegate alone.
     */
    @Binds
    @Singleton
    abstract fun bindAppManagementDelegate(appManagementDelegate: AppManagementDelegateImpl): AppManagementDelegate

    /**
     * Singleton-scoped, like most bindings in the later half of the module.
     */
    @Binds
    @Singleton
    abstract fun bindPortfolioTradedStoriesDelegate(portfolioTradedStoriesDelegate: PortfolioTradedStoriesDelegateImpl): PortfolioTradedStoriesDelegate
}
