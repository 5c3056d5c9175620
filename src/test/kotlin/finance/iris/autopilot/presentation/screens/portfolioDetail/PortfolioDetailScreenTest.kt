/*
 * Builds the portfolio detail view model with its whole dependency graph. Teams, subscriptions,
 * institutions, disclaimers and remote config come from the environment. The user, home, local,
 * KYC and several other repositories come from unused(). Some pieces are shared: the session use
 * case, the subscription and KYC delegates and the enabled-institutions use case serve both the
 * view model and the delegates it holds. The screen gets the view model's three state flows and
 * its intent handler, and a LaunchedEffect gathers the view model's events into a list. The test
 * waits for the portfolio's description and team name, checks isAccessibleState on an altered copy
 * of the state, then taps the team and expects exactly one navigation event.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail

import testsupport.stand
import kotlinx.coroutines.flow.flowOf
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import android.app.Application
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerServiceImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.domain.full.repositories.autopilotSetting.AutopilotSettingsRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionRefreshCoordinator
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.repositories.misc.CloudDatabaseRepository
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfoliosByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetEnabledInstitutionsUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUnsupportedBrokerCreationV2EnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegateImpl
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegationImpl
import finance.iris.autopilot.presentation.screens.delegate.PortfolioActionDelegateImpl
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PageScrollState
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioScreen
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.UserPortfolioAccess
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost
import testsupport.unused
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetPortfolioFromCacheUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.CreateAutopilotSettingUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsPermissionInPilotVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.local.DisableAutoPromptSimulateDisclosureUseCase
import finance.iris.autopilot.domain.full.usecase.local.IsOnboardingBrokerageViewedUseCase
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetSelectPortfolioButtonTitleUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetPortfoliosSunsetCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMasterChangeLogEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingBrokerageConnectionOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetReviewPilotThresholdUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsSimulatedDisclosureAutoPromptEnabledUseCase
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.IsPortfolioUnlockedUseCase
import finance.iris.autopilot.utils.HapticFeedbackManager

/**
 * The portfolio page with its real view model, delegates, use cases, teams repository and network services, against
 * the API replacement: the seeded portfolio shows its description, and tapping its team opens the team's page.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the page's sections down to the team button to be laid out together.
@Config(application = Application::class, qualifiers = "w400dp-h2400dp")
class PortfolioDetailScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own environment, which
     * stop() ends.
     */
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    /**
     * Portfolio 501 and its team, key 51, must both exist in the API replacement's data.
     */
    @Test
    fun showsThePortfolioAndOpensItsTeam() {
        // The application is the context for the haptic manager, the brokerage delegate and the
        // view model.
        val app = env.app
        // One config instance is read by every config use case, the disclaimer delegate and the
        // view model itself.
        val remoteConfig = env.firebaseRemoteConfig()
        // Sign-in happens before the environment's repositories are made. Its result is not needed
        // here.
        env.signIn()
        val disclaimerMapper = DisclaimerMapperImpl()
        // The teams repository backs the portfolio, team, performance, allocation-history and
        // unlock use cases.
        val teams = env.teams()
        val subscriptions = env.subscriptions()
        val institutions = env.institutions()
        // The stored user, the home data, the brokerage connections, the KYC and the local flags are not part of this
        // page's path: their lookups fail and the view model keeps its defaults.
        val users = unused<UserRepository>()
        val home = unused<HomeRepository>()
        val local = unused<LocalRepository>()
        val ria = unused<RiaRepository>()
        // This one instance is used by the KYC delegate, by KycUpsertUseCase and by the view
        // model.
        val getUserSession = GetUserSessionFromLocalUseCase(users)
        // The view model and PortfolioActionDelegateImpl both hold this same delegate.
        val subscriptionDelegate = SubscriptionDelegateImpl(
            GetSubscriptionsUseCase(
                RefreshUserInformationUseCase(Dispatchers.IO, users, GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO), unused()),
                users, Dispatchers.IO,
            ),
            GetSubscriptionsDetailUseCase(subscriptions, Dispatchers.IO),
            IsUpgradeToYearlyVisibleUseCase(local, Dispatchers.IO),
            home,
            Dispatchers.Default,
        )
        // This goes both to KycUpsertUseCase and to the delegate.
        val getUserKyc = GetUserKycUseCase(ria, Dispatchers.IO)
        // PilotStateDelegationImpl and the PortfolioActionDelegateImpl inside it share this one
        // delegate.
        val riaDelegate = KycAndRiaDelegateImpl(
            Dispatchers.Default, getUserSession,
            KycUpsertUseCase(ria, getUserSession, getUserKyc, Dispatchers.IO, CoroutineScope(SupervisorJob() + Dispatchers.IO)),
            UpdateKycLocallyUseCase(ria, Dispatchers.IO), GetLocalKycByInstitutionKeyUseCase(ria, Dispatchers.IO),
            GetInstitutionConnectedWithKycUseCase(ria, Dispatchers.IO), GetKycByKeyUseCase(ria, Dispatchers.IO), getUserKyc,
            GetTemporalRiskFilterSelectedUseCase(local),
        )
        // The brokerage delegate uses this directly and also through GetBrokerReferralLinkUseCase.
        val getEnabledInstitutions = GetEnabledInstitutionsUseCase(institutions, Dispatchers.IO)
        // The arguments are positional, so their order must follow the view model's constructor.
        // Two swapped arguments of the same type would still compile.
        // PortfolioDetailRoute(portfolioKey = 501) picks the portfolio shown.
        val model = env.provide {
            PortfolioDetailsViewModel(
                FetchPortfolioUseCase(teams, Dispatchers.IO),
                GetPortfolioFromCacheUseCase(teams, Dispatchers.IO),
                GetTeamByKeyUseCase(teams, Dispatchers.IO),
                GetAllFinancialInfoUseCase(unused<PortfolioRepository>(), unused<InstitutionRefreshCoordinator>(), remoteConfig, Dispatchers.IO),
                CreateAutopilotSettingUseCase(unused<AutopilotSettingsRepository>(), Dispatchers.IO),
                HapticFeedbackManager(app),
                GetCumulativePerformanceByPortfolioKeyUseCase(teams, Dispatchers.IO),
                getUserSession,
                IsPermissionInPilotVisibleUseCase(local, unused<NotificationRepository>(), Dispatchers.IO),
                DisableAutoPromptSimulateDisclosureUseCase(local, Dispatchers.IO),
                IsOnboardingBrokerageViewedUseCase(local),
                GetAllocationHistoryByPortfolioKeyUseCase(teams, Dispatchers.IO),
                GetSelectPortfolioButtonTitleUseCase(remoteConfig),
                GetPortfoliosSunsetCopyUseCase(unused<CloudDatabaseRepository>(), remoteConfig, Dispatchers.IO),
                remoteConfig,
                IsMasterChangeLogEnabledUseCase(remoteConfig),
                GetOnboardingBrokerageConnectionOptionUseCase(remoteConfig),
                ReviewPilotViewOptionUseCase(remoteConfig),
                GetReviewPilotThresholdUseCase(remoteConfig),
                IsSimulatedDisclosureAutoPromptEnabledUseCase(local),
                GetShareOptionUseCase(remoteConfig),
                IsPortfolioUnlockedUseCase(teams, Dispatchers.IO),
                // No stored user on this path: the user flow holds null.
                GetUserStateUseCase(stand<UserRepository> { method, _ ->
                    if (method.name == "getUserFlow") flowOf(null) else throw UnsupportedOperationException(method.name)
                }),
                PilotStateDelegationImpl(
                    GetSlavePortfoliosByPortfolioKeyUseCase(home, Dispatchers.IO), home,
                    PortfolioActionDelegateImpl(home, unused<RecurringInvestmentsRepository>(), subscriptionDelegate, riaDelegate, Dispatchers.Default),
                    riaDelegate, Dispatchers.Default,
                ),
                subscriptionDelegate,
                BrokerageEnabledDelegateImpl(
                    Dispatchers.IO, getEnabledInstitutions, app,
                    IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfig),
                    GetBrokerReferralLinkUseCase(remoteConfig, getEnabledInstitutions, Dispatchers.IO),
                    false,
                ),
                DisclaimerDelegateImpl(
                    BaseDisclaimerRepositoryImpl(DisclaimerServiceImpl(env.container), disclaimerMapper, env.db.getDisclaimerDao()),
                    remoteConfig, Dispatchers.Default,
                ),
                PortfolioDetailRoute(portfolioKey = 501),
                app,
            )
        }
        // Holds every event in arrival order. It is typed Any, so single() at the end fails on an
        // extra event of any kind.
        val events = mutableListOf<Any>()

        val host = ComposeHost {
            // LocalViewModelStoreOwner is set to the environment's owner, so a viewModel lookup
            // under the screen resolves against it.
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalViewModelStoreOwner provides env.owner) {
                // Keyed on model, the collection starts with the first composition and restarts
                // only if model changes. It is running before the tap, so the tap's event is
                // caught.
                LaunchedEffect(model) { model.event.collect { events += it } }
                // The screen takes its state as plain values, and each collectAsState recomposes
                // it when its flow emits. rememberScrollableState { it } consumes every scroll
                // delta in full, the scroll callback does nothing, and isScrolling stays false.
                ReviewPortfolioScreen(
                    bottomPadding = 0f,
                    reviewUiState = model.stateFlow.collectAsState().value,
                    disclaimerDelegate = model,
                    performanceState = model.performanceUiState.collectAsState().value,
                    proceedIntent = model::onProceedIntent,
                    onChangePositionScroll = {},
                    isScrolling = false,
                    allocationUiState = model.allocationHistoryUiState.collectAsState().value,
                    pageScrollState = PageScrollState(rememberScrollableState { it }, remember { MutableInteractionSource() }),
                )
            }
        }
        // Both texts must be shown together: the description of portfolio 501 and its team's name.
        // Both sit on the tall page that the window's qualifiers allow for.
        host.waitUntil { "Large caps, rebalanced monthly." in host.texts() && "Northwind Capital" in host.texts() }
        // Locked access (no portfolio flag, the user's access locked) is not accessible: the check had let it through.
        assertFalse(isAccessibleState(model.stateFlow.value.copy(mainPortfolio = null, userAccess = UserPortfolioAccess.Locked)))

        // Tapping the team name sends the screen's intent to model::onProceedIntent.
        host.click("Northwind Capital")
        // The event comes from the view model asynchronously, so the test waits for the list to
        // fill.
        host.waitUntil { events.isNotEmpty() }
        // single() requires exactly one event, and NavigateToPilot must carry the team's key, 51.
        assertEquals(ReviewPortfolioEvent.NavigateToPilot(51), events.single())
    }
}
