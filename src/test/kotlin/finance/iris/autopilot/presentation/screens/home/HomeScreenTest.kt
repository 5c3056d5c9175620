/*
 * Assembles the home screen's view model by hand from the shared test environment. Each
 * constructor parameter gets a real use case, delegate or repository over the API replacement, or
 * unused() where the card path does not reach. Sign-in and a first pilot refresh run before any of
 * it is built, so the seeded pilot is already cached when the view model starts. The other view
 * models the composition looks up go into the environment's store. A navigator made by stand
 * records each navigateTo call. The test waits for the pilot's name and value, taps the card, then
 * checks the tab bar callback and the recorded navigations.
 */
package finance.iris.autopilot.presentation.screens.home

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.domain.full.usecase.automatedSupport.LogoutAutomatedSupportUseCase
import finance.iris.autopilot.domain.full.usecase.broker.session.InMemoryBrokerSession
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import androidx.navigation3.runtime.NavKey
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import org.junit.Assert.assertTrue
import testsupport.stand
import finance.iris.autopilot.data.network.networkServices.recurringInvestments.RecurringInvestmentServiceImpl
import finance.iris.autopilot.data.repository.repositories.home.mapper.RecurringInvestmentMapper
import finance.iris.autopilot.data.repository.repositories.recurringInvestment.RecurringInvestmentsRepositoryImpl
import finance.iris.autopilot.presentation.notifications.service.NotificationServiceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost
import finance.iris.autopilot.data.repository.repositories.security.SecurityRepositoryImpl
import testsupport.unused
import finance.iris.autopilot.presentation.navigation.route.HolidayScreenRoute
import finance.iris.autopilot.presentation.navigation.route.LandingRoute
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegateImpl
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.home.portfolio.PortfolioDetailDelegateImpl
import finance.iris.autopilot.di.entity.PortfolioDetailDependency
import finance.iris.autopilot.domain.full.usecase.local.IsSelectPilotDotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsTradingStateEnabledUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioCardBackgroundSolidUseCase
import finance.iris.autopilot.presentation.screens.home.delegate.BannerDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.ListPortfolioActionsDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.ApprovalFlowDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.LPOADelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.UpgradeToYearlyDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.CreditsDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.BrokerageInfoDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.PortfolioSelectionDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.HolidaysDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.WidgetDiscoverabilityDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.NoticeDelegateImpl
import finance.iris.autopilot.presentation.screens.home.delegate.AddFundsDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegateImpl
import finance.iris.autopilot.domain.full.usecase.approval.GetInstitutionExecutionUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsVisibleTapMeOverlayUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPlayStoreReviewStatusUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetReviewPromptKeyInLandingUseCase
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInBaselineVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.PortfolioEventAckUseCase
import finance.iris.autopilot.domain.full.usecase.local.RemoveDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.local.SetDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.approval.GetNewPositionsUseCase
import finance.iris.autopilot.domain.full.usecase.user.DismissBannerUseCase
import finance.iris.autopilot.domain.full.usecase.user.BannerBuilder
import finance.iris.autopilot.domain.full.usecase.home.RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsHolidayEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsKeySeenUseCase
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.HoodModeViewModel
import finance.iris.autopilot.domain.full.usecase.local.UpdateVisibilityTapMeCardUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsWidgetDiscoverabilityEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.local.MarkWidgetDiscoverabilityAsSeenUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsDepositInProgressUseCase
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetTradingStateByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.user.IsPortfolioImportantMessageDismissedUseCase
import finance.iris.autopilot.domain.full.usecase.user.MarkPortfolioImportantMessageAsDismissedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetSubscriptionBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioBannerCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsInvestorUpdateEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetShortCircuitModalCopyUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetSlavePortfolioContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetPortfolioDetailActionsStyleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.PortfolioActionsHideWithDrawUseCase
import finance.iris.autopilot.presentation.screens.delegate.AppManagementDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegateImpl
import finance.iris.autopilot.domain.full.usecase.user.SignOutUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetLocalLPOAStateUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsPortfolioTradedEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewAckUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.traded.GetAllPortfolioTradedUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import finance.iris.autopilot.utils.log.SaveLogInDirectoryImpl
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.profile.account.security.utils.BiometricAuthenticator
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase

/**
 * The home screen with its real view model, delegates, use cases and home repository against the API
 * replacement: after sign-in, the seeded user's pilot shows as a card, and tapping
 * it opens the pilot (the tab bar is hidden).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class HomeScreenTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * environment, with its own container, preferences and store.
     */
    private val env = AppTestEnv()

    /**
     * JUnit runs this after the test whether it passes or fails, so the environment is stopped
     * even when a waitUntil gives up.
     */
    @After
    fun stop() = env.stop()

    @Test
    fun showsTheSignedInUsersPilot() {
        // The application context goes to the notification service, the biometric authenticator
        // and the brokerage-enabled delegate.
        val app = env.app
        // Most use cases and delegates below take this dispatcher. The notification, KYC and
        // portfolio action delegates take Dispatchers.Default instead.
        val io = Dispatchers.IO
        // One remote config instance is handed to every flag and copy use case below, and to the
        // coordinator, prompts and error view models, so all of them read the same values.
        val remoteConfig = env.firebaseRemoteConfig()
        // Sign-in has to come before the refresh two lines down, which fetches the signed-in
        // user's pilots.
        env.signIn()
        // This one home repository is shared by the refresh, the users repository, the
        // coordinator, the slave portfolio use cases, the add-funds and portfolio action
        // delegates, and the view model itself.
        val home = env.home()
        // The pilots cached as the app's last refresh left them: the screen shows these first.
        runBlocking { home.refreshSlavePortfolios(true).getOrThrow() }
        // The users repository is built over the same home instance as the view model.
        val users = env.users(home)
        // The single local repository goes to every seen-key, deposit, tap-me, widget, review
        // prompt and LPOA state use case, and to the notification service.
        val local = env.local()
        val teams = env.teams()
        val subscriptions = env.subscriptions()
        val engagement = env.userEngagement()
        // A single coordinator is passed to the notification service, sign-out, prompts, banners,
        // credits, brokerage info and the view model itself.
        val coordinator = env.dataRefreshCoordinator(users, home, remoteConfig)
        // The same subscription delegate goes to both the portfolio detail delegate and the
        // portfolio action delegate.
        val subscriptionDelegate = env.subscriptionDelegate(users, home)
        // A real recurring-investments repository over the environment's network container. One
        // instance goes to the view model, the portfolio selection delegate and the portfolio
        // action delegate.
        val recurring = RecurringInvestmentsRepositoryImpl(RecurringInvestmentServiceImpl(env.container), RecurringInvestmentMapper())
        // Approvals, trade history, agreements, KYC, the cloud copy and the other repositories below are not on the
        // path to the cards: their lookups fail and the view model keeps its defaults.
        val ria = unused<RiaRepository>()
        // Shared by the KYC delegate, the KYC upsert use case and the trade history use case.
        val getUserSession = GetUserSessionFromLocalUseCase(users)
        // Built once because both the upsert use case and the delegate take this same instance.
        val getUserKyc = GetUserKycUseCase(ria, io)
        // Built outside the view model call because the view model and the portfolio action
        // delegate both take this one delegate. The upsert use case gets its own scope on io with
        // a SupervisorJob, so a failing child does not cancel the scope's other children.
        val riaDelegate = KycAndRiaDelegateImpl(
            Dispatchers.Default, getUserSession,
            KycUpsertUseCase(ria, getUserSession, getUserKyc, io, CoroutineScope(SupervisorJob() + io)),
            UpdateKycLocallyUseCase(ria, io), GetLocalKycByInstitutionKeyUseCase(ria, io),
            GetInstitutionConnectedWithKycUseCase(ria, io), GetKycByKeyUseCase(ria, io), getUserKyc,
            GetTemporalRiskFilterSelectedUseCase(local),
        )
        // The enabled institutions come from the environment's institutions repository. They feed
        // both the referral link and the brokerage-enabled delegate.
        val getEnabledInstitutions = GetEnabledInstitutionsUseCase(env.institutions(), io)
        // One referral link use case goes to the portfolio detail dependency, the
        // brokerage-enabled delegate and the market notice's view model.
        val referralLink = GetBrokerReferralLinkUseCase(remoteConfig, getEnabledInstitutions, io)
        // The same app management delegate goes to the portfolio detail delegate and to the
        // trading state use case inside its dependency.
        val appManagement = AppManagementDelegateImpl(io, unused(), local, GetReviewPromptOptionUseCase(remoteConfig), false, SaveLogInDirectoryImpl())
        // Shared by the portfolio detail dependency and the upgrade-to-yearly use case.
        val getTeamByKey = GetTeamByKeyUseCase(teams, io)
        // This and the use cases down to intercom are each built once because two constructors
        // below take the same instance. The banner copy goes to the detail dependency and to
        // BannerBuilder.
        val subscriptionBannerCopy = GetSubscriptionBannerCopyUseCase(remoteConfig)
        // Passed to the detail dependency, BannerBuilder and the view model.
        val tradingStateEnabled = IsTradingStateEnabledUseCase(remoteConfig)
        // Passed to BannerBuilder and, as the view model's second-to-last argument, to the view
        // model.
        val sunsetCopy = GetPortfoliosSunsetCopyUseCase(unused(), remoteConfig, io)
        // This and the next two LPOA use cases go both to the trading state use case and to
        // BannerBuilder.
        val lpoaBrokers = GetLPOABrokersUseCase(remoteConfig)
        val lpoaTiers = LpoaAccountTiersEnabledUseCase(remoteConfig)
        val lpoaState = GetLocalLPOAStateUseCase(local)
        // Passed to the detail dependency and to the view model.
        val intercom = IsIntercomEnabledUseCase(remoteConfig)
        // The view model is built inside env.provide, which returns it for the test to drive. The
        // later provide calls use the same mechanism to put their view models in the store the
        // composition reads.
        val model = env.provide {
            // The arguments are positional, so their order must follow HomeViewModel's parameter
            // list. Each delegate builds its own use cases except where a shared val is passed.
            // DismissBannerUseCase, for instance, is built separately for the banner and brokerage
            // info delegates.
            HomeViewModel(
                NotificationStateDelegateImpl(NotificationServiceImpl(app, users, local, engagement, unused(), coordinator), Dispatchers.Default),
                BiometricSecurityDelegateImpl(
                    io, SecurityRepositoryImpl(env.prefs), BiometricAuthenticator(app),
                    SignOutUseCase(
                        unused(), users, unused(), unused(), unused(), LogoutAutomatedSupportUseCase(unused(), remoteConfig, io),
                        coordinator, unused(), unused(), InMemoryBrokerSession(), io,
                    ),
                ),
                env.promptDelegate(coordinator, remoteConfig),
                riaDelegate,
                PortfolioDetailDelegateImpl(
                    PortfolioDetailDependency(
                        getTeamByKey, RemoveDepositInProgressUseCase(local, io), IsDepositInProgressUseCase(local),
                        GetTradeHistoryByAutopilotSettingsUseCase(unused(), getUserSession, io),
                        GetTradingStateByAutopilotSettingsUseCase(
                            users, home, engagement, unused(), unused(), unused(), remoteConfig, appManagement, lpoaBrokers, lpoaTiers,
                            lpoaState, io,
                        ),
                        IsPortfolioImportantMessageDismissedUseCase(io, local), MarkPortfolioImportantMessageAsDismissedUseCase(io, local),
                        intercom, subscriptionBannerCopy, PortfolioBannerCopyUseCase(remoteConfig), tradingStateEnabled,
                        IsInvestorUpdateEnabledUseCase(remoteConfig), referralLink, RefreshSlavePortfoliosUseCase(home, io),
                        GetShortCircuitModalCopyUseCase(remoteConfig), GetSlavePortfolioContentUseCase(unused(), io),
                        MarkContentLikeViewedUseCase(unused(), unused(), io), GetPortfolioDetailActionsStyleUseCase(remoteConfig),
                        PortfolioActionsHideWithDrawUseCase(remoteConfig),
                    ),
                    subscriptionDelegate, appManagement,
                    BrokerageEnabledDelegateImpl(io, getEnabledInstitutions, app, IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfig), referralLink, false),
                    PortfolioTradedStoriesDelegateImpl(
                        io, IsPortfolioTradedEnabledUseCase(remoteConfig), PilotTradedReviewUseCase(unused(), io), PilotTradedReviewAckUseCase(unused(), io),
                        GetSlavePortfolioBySettingKeyUseCase(home, io), GetAllPortfolioTradedUseCase(home, unused(), remoteConfig, io), local,
                    ),
                ),
                home,
                recurring,
                IsSelectPilotDotVisibleUseCase(local, io),
                intercom,
                LandingRoute(),
                tradingStateEnabled,
                GetDiscoverPageOptionUseCase(remoteConfig),
                IsPortfolioCardBackgroundSolidUseCase(remoteConfig),
                BannerDelegateImpl(
                    coordinator, DismissBannerUseCase(engagement, io),
                    BannerBuilder(unused(), teams, remoteConfig, subscriptionBannerCopy, tradingStateEnabled, lpoaState, sunsetCopy, lpoaBrokers, lpoaTiers),
                ),
                ListPortfolioActionsDelegateImpl(),
                ApprovalFlowDelegateImpl(GetNewPositionsUseCase(unused(), io), io),
                LPOADelegateImpl(GetLPOAAgreementURLUseCase(unused(), local, io), IsKeySeenUseCase(local), MarkKeyLikeSeenUseCase(local, io), io),
                UpgradeToYearlyDelegateImpl(
                    GetUpgradeToYearlyByTeamKeyUseCase(subscriptions, GetUpgradePlanSubscriptionInfoUseCase(subscriptions, io), getTeamByKey, io), io,
                ),
                CreditsDelegateImpl(teams, coordinator),
                BrokerageInfoDelegateImpl(RebalanceNeedsBrokerInfoUsingTradeHistoryUseCase(home, unused(), io), DismissBannerUseCase(engagement, io), coordinator, io),
                PortfolioSelectionDelegateImpl(recurring, UpdateVisibilityTapMeCardUseCase(local, io), remoteConfig),
                HolidaysDelegateImpl(IsHolidayEnabledUseCase(remoteConfig)),
                WidgetDiscoverabilityDelegateImpl(
                    IsWidgetDiscoverabilityEnabledUseCase(remoteConfig, local, io), MarkWidgetDiscoverabilityAsSeenUseCase(local, io), io,
                ),
                NoticeDelegateImpl(GetHoodModeCopyUseCase(unused(), io), IsKeySeenUseCase(local), MarkKeyLikeSeenUseCase(local, io), io),
                AddFundsDelegateImpl(
                    PortfolioEventAckUseCase(unused(), io), RemoveDepositInProgressUseCase(local, io), SetDepositInProgressUseCase(local, io), home, io,
                ),
                PortfolioActionDelegateImpl(home, recurring, subscriptionDelegate, riaDelegate, Dispatchers.Default),
                GetInstitutionExecutionUseCase(unused(), io),
                IsVisibleTapMeOverlayUseCase(local, io),
                GetPlayStoreReviewStatusUseCase(local, remoteConfig, users),
                GetReviewPromptKeyInLandingUseCase(local, GetReviewPromptOptionUseCase(remoteConfig), users),
                IsReviewPromptInBaselineVisibleUseCase(local, users, io),
                sunsetCopy,
                coordinator,
            )
        }
        // The content's scroll state and the error dialog's view model come from the composition's store (Hilt's in the app).
        env.provide { HomeScrollViewModel() }
        // Registered for the home content's error dialog. It reads the same remote config as
        // everything else.
        env.provide { ErrorViewModel(remoteConfig) }
        // The seeded market notice's sheet.
        env.provide { HoodModeViewModel(GetHoodModeCopyUseCase(stand { _, _ -> null }, io), referralLink, remoteConfig) }
        // Every NavKey handed to navigateTo lands here, in call order, for the final assertion.
        val navigatedTo = mutableListOf<NavKey>()
        // Every call on this navigator reaches the lambda with the called method and its
        // arguments. Only navigateTo is recorded, with its first argument taken as the NavKey.
        val navigator = stand<NavigatorInterface> { method, args ->
            if (method.name == "navigateTo") navigatedTo += args!![0] as NavKey
            // Calls declared to return a primitive boolean answer false, since null cannot stand
            // for a primitive. Every other call answers null.
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        // Written by the screen's two tab bar callbacks and read by waitUntil. Because of that it
        // tracks whichever callback ran last.
        var tabBarHidden = false

        // The composition holds the home screen only. The three locals below replace what the
        // app's navigation host and Hilt would provide.
        val host = ComposeHost {
            // The security checker comes from the environment. The recording navigator is the
            // graph-scoped one, and the store owner is the one env.provide filled.
            CompositionLocalProvider(
                LocalSecurityChecker provides env.checker,
                LocalGraphScopedViewModel provides navigator,
                LocalViewModelStoreOwner provides env.owner,
            ) {
                // Hiding sets the flag and showing clears it, so a show that follows a hide undoes
                // it.
                HomeScreen(model, onHideTabBar = { tabBarHidden = true }, onShowTabBar = { tabBarHidden = false })
            }
        }
        // The seeded user's one pilot and its value, from the cache and then from the refresh.
        host.waitUntil { listOf("Steady Growth", "\$890.00").all { it in host.texts() } }

        // Opening the pilot's card hides the tab bar for its detail.
        host.click("Steady Growth")
        // This passes once the hide callback has run and no show callback has come after it at the
        // moment of the check.
        host.waitUntil { tabBarHidden }
        // Only the seeded gift's prompt may navigate (to the holidays screen, at the prompts' own timing).
        assertTrue(navigatedTo.toString(), navigatedTo.all { it == HolidayScreenRoute })
    }
}
