/*
 * Tells Hilt how to build app-wide services from the application context and other bindings, each
 * provider mapping an interface onto its implementation or wrapping a library entry point.
 * Providers marked @Singleton are built once per process in the singleton component, and the same
 * instance reaches every consumer. The haptics manager, the portfolio-detail bundle and the OAuth
 * template are unscoped and are produced again on each injection. The image-cache binding reuses
 * the background binding instead of building its own object, so the two interfaces stay one
 * instance.
 */
package finance.iris.autopilot.di

import android.content.Context
import com.google.firebase.functions.FirebaseFunctions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import finance.iris.autopilot.Environment
import finance.iris.autopilot.data.network.networkServices.utils.ValidateInternet
import finance.iris.autopilot.di.entity.PortfolioDetailDependency
import finance.iris.autopilot.domain.base.repository.services.CacheImageRepository
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.annotations.OauthUrlTemplate
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.security.SecurityDetector
import finance.iris.autopilot.domain.full.repositories.user.UserEngagementRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.CrashlyticsService
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetSlavePortfolioContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioDetailActionsStyleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetShortCircuitModalCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsInvestorUpdateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioActionsHideWithDrawUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetTradingStateByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.user.IsPortfolioImportantMessageDismissedUseCase
import finance.iris.autopilot.domain.full.usecase.user.MarkPortfolioImportantMessageAsDismissedUseCase
import finance.iris.autopilot.presentation.background.BackgroundTaskManagerImpl
import finance.iris.autopilot.presentation.notifications.manager.PushNotificationTokenManager
import finance.iris.autopilot.presentation.notifications.service.NotificationServiceImpl
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.security.SecurityDetectorImpl
import finance.iris.autopilot.utils.security.VpnProxyDetector
import javax.inject.Singleton

/**
 * App-wide bindings: background work, notifications, device checks, the cloud functions client and
 * the portfolio-detail use cases handed over as one dependency.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Built once from the application context rather than an activity's, with Crashlytics
     * reporting passed in through the injected service.
     */
    @Provides
    @Singleton
    fun provideBackgroundTaskManager(
        @ApplicationContext context: Context,
        crashlyticsService: CrashlyticsService,
    ): BackgroundRepository = BackgroundTaskManagerImpl(context, crashlyticsService)

    /**
     * Returns the BackgroundRepository singleton itself, which compiles only because that type is
     * also a CacheImageRepository. Image caching and background work therefore share one object,
     * and replacing the background binding changes both.
     */
    @Provides
    @Singleton
    fun provideCacheImageRepository(backgroundRepository: BackgroundRepository): CacheImageRepository = backgroundRepository

    /**
     * Calls FirebaseFunctions.getInstance() once per process and hands that default instance to
     * every consumer.
     */
    @Provides
    @Singleton
    fun provideFirebaseFunction(): FirebaseFunctions = FirebaseFunctions.getInstance()

    /**
     * Has no scope annotation, so every injection point gets its own HapticFeedbackManager built
     * on the application context.
     */
    @Provides
    fun provideHapticsFeedbackManager(@ApplicationContext context: Context): HapticFeedbackManager = HapticFeedbackManager(context)

    /**
     * Arguments are passed by position, so their order must follow NotificationServiceImpl's
     * constructor. As a singleton, it holds these repositories, the token manager and the refresh
     * coordinator for the life of the process.
     */
    @Provides
    @Singleton
    fun provideNotificationService(
        @ApplicationContext context: Context,
        userRepository: UserRepository,
        localRepository: LocalRepository,
        userEngagementRepository: UserEngagementRepository,
        tokenManager: PushNotificationTokenManager,
        dataRefreshCoordinator: DataRefreshCoordinator,
    ): NotificationRepository = NotificationServiceImpl(
        context, userRepository, localRepository, userEngagementRepository, tokenManager, dataRefreshCoordinator,
    )

    /** "{broker}" in the template is replaced by the broker's lowercase name. */
    @Provides
    @OauthUrlTemplate
    fun provideOauthUrlTemplate(): String = Environment.oauthUrlTemplate

    /**
     * Gathers the nineteen use cases into one object that a consumer takes as a single parameter.
     * Arguments are positional, so adding or moving one means changing this list, the parameter
     * list and PortfolioDetailDependency together. The bundle is unscoped, so each injection
     * builds a new one around whatever instances the use cases' own bindings give.
     */
    @Provides
    fun providePortfolioDetailDependency(
        getTeamByKeyUseCase: GetTeamByKeyUseCase,
        removeDepositInProgressUseCase: RemoveDepositInProgressUseCase,
        isDepositInProgressUseCase: IsDepositInProgressUseCase,
        getTradeHistoryByAutopilotSettings: GetTradeHistoryByAutopilotSettingsUseCase,
        getTradingStateByAutopilotSettings: GetTradingStateByAutopilotSettingsUseCase,
        isPortfolioImportantMessageDismissedUseCase: IsPortfolioImportantMessageDismissedUseCase,
        markPortfolioImportantMessageAsDismissedUseCase: MarkPortfolioImportantMessageAsDismissedUseCase,
        isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
        getSubscriptionBannerCopyUseCase: GetSubscriptionBannerCopyUseCase,
        portfolioBannerCopyUseCase: PortfolioBannerCopyUseCase,
        isTradingStateEnabledUseCase: IsTradingStateEnabledUseCase,
        isInvestorUpdateEnabledUseCase: IsInvestorUpdateEnabledUseCase,
        getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
        refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
        getShortCircuitModalCopyUseCase: GetShortCircuitModalCopyUseCase,
        getSlavePortfolioContentUseCase: GetSlavePortfolioContentUseCase,
        markContentLikeViewedUseCase: MarkContentLikeViewedUseCase,
        getPortfolioDetailActionsStyleUseCase: GetPortfolioDetailActionsStyleUseCase,
        portfolioActionsHideWithDrawUseCase: PortfolioActionsHideWithDrawUseCase,
    ): PortfolioDetailDependency = PortfolioDetailDependency(
            getTeamByKeyUseCase,
            removeDepositInProgressUseCase,
            isDepositInProgressUseCase,
            getTradeHistoryByAutopilotSettings,
            getTradingStateByAutopilotSettings,
            isPortfolioImportantMessageDismissedUseCase,
            markPortfolioImportantMessageAsDismissedUseCase,
            isIntercomEnabledUseCase,
            getSubscriptionBannerCopyUseCase,
            portfolioBannerCopyUseCase,
            isTradingStateEnabledUseCase,
            isInvestorUpdateEnabledUseCase,
            getBrokerReferralLinkUseCase,
            refreshSlavePortfoliosUseCase,
            getShortCircuitModalCopyUseCase,
            getSlavePortfolioContentUseCase,
            markContentLikeViewedUseCase,
            getPortfolioDetailActionsStyleUseCase,
            portfolioActionsHideWithDrawUseCase,
    )

    /**
     * A singleton on the application context, with the Crashlytics service passed in alongside.
     */
    @Provides
    @Singleton
    fun provideSecurityDetector(
        @ApplicationContext context: Context,
        crashlyticsService: CrashlyticsService,
    ): SecurityDetector = SecurityDetectorImpl(context, crashlyticsService)

    /**
     * One ValidateInternet per process, shared by every consumer.
     */
    @Provides
    @Singleton
    fun provideValidateInternet(@ApplicationContext context: Context): ValidateInternet = ValidateInternet(context)

    /**
     * Likewise one VpnProxyDetector per process, built on the application context.
     */
    @Provides
    @Singleton
    fun provideVpnProxyDetector(@ApplicationContext context: Context): VpnProxyDetector = VpnProxyDetector(context)
}
