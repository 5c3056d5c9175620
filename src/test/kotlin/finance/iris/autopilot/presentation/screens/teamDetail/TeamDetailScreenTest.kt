/*
 * Builds the team page's view model by hand from use cases over the environment's teams and
 * subscriptions repositories. It also gets one remote config from the environment and a disclaimer
 * repository, while the user, home and background repositories are left unused. Several use cases
 * are built once and passed to more than one consumer, so the view model and its preload and
 * upgrade use cases share them. The screen is hosted with the environment's view-model store owner
 * and every route it asks for is recorded. The test waits for the seeded team's texts, taps one
 * portfolio and checks the single route.
 */
package finance.iris.autopilot.presentation.screens.teamDetail

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import finance.iris.autopilot.data.network.networkServices.disclamer.DisclaimerServiceImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.BaseDisclaimerRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.domain.base.usecase.config.GetShareOptionUseCase
import finance.iris.autopilot.domain.base.usecase.config.ReviewPilotViewOptionUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamByKeyUseCase
import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.usecase.cache.PreloadPortfolioDataUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.cache.PreloadTeamDataUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.GetAllPilotsFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.pilots.GetPortfoliosByKeysUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetTeamPageConfigurationUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsRoundedPricingPageUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsUpgradeToYearlyVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetPaywallChallengeByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsDetailUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradePlanSubscriptionInfoUseCase
import finance.iris.autopilot.domain.full.usecase.subscription.GetUpgradeToYearlyByTeamKeyUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase
import finance.iris.autopilot.presentation.common.cache.PreloadCoordinator
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegateImpl
import finance.iris.autopilot.presentation.common.warning.ErrorViewModel
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.SubscriptionDelegateImpl
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.unused

/**
 * The team page with its real view model, use cases, teams repository and network service, against the API
 * replacement: the seeded team shows its portfolios, and tapping one opens that portfolio.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the expanded header and the portfolio rows to be laid out together.
@Config(application = Application::class, qualifiers = "w400dp-h1600dp")
class TeamDetailScreenTest {
    /**
     * JUnit creates a fresh instance per test method, so each test has its own environment.
     */
    private val env = AppTestEnv()

    /**
     * Runs after every test, including one whose assertion failed.
     */
    @After
    fun stop() = env.stop()

    @Test
    fun showsTheTeamsPortfoliosAndOpensTheOneTapped() {
        // This single remote config object feeds the page configuration, share option, rounded
        // pricing and review-pilot use cases, the disclaimer delegate and the error view model.
        val remoteConfig = env.firebaseRemoteConfig()
        env.signIn()
        val teams = env.teams()
        val subscriptions = env.subscriptions()
        // The stored user, the home data and the background work are not part of this page: the session lookup then
        // fails (not onboarded), the subscription list is never loaded here, and a failed preload is ignored.
        val users = unused<UserRepository>()
        val home = unused<HomeRepository>()
        val background = unused<BackgroundRepository>()
        // The view model uses this directly, and `GetUpgradeToYearlyByTeamKeyUseCase` looks the
        // team up through the same instance.
        val getTeamByKey = GetTeamByKeyUseCase(teams, Dispatchers.IO)
        // Passed to both the upgrade-to-yearly use case and the team preload use case.
        val upgradePlanInfo = GetUpgradePlanSubscriptionInfoUseCase(subscriptions, Dispatchers.IO)
        // `PreloadTeamDataUseCase` and the view model both resolve the session through this one
        // use case over the unused user repository.
        val getUserSession = GetUserSessionFromLocalUseCase(users)
        // The error dialog takes its view model from the composition's store (Hilt's in the app).
        env.provide { ErrorViewModel(remoteConfig) }
        // The two bare `unused()` calls below take their types from the
        // `RefreshUserInformationUseCase` and `IsUpgradeToYearlyVisibleUseCase` constructors.
        val model = env.provide {
            // Team key 52 picks the team the page loads; the texts awaited below must belong to
            // that seeded team.
            TeamDetailsViewModel(
                TeamDetailRoute(teamKey = 52),
                getTeamByKey,
                GetUpgradeToYearlyByTeamKeyUseCase(subscriptions, upgradePlanInfo, getTeamByKey, Dispatchers.IO),
                GetTeamPageConfigurationUseCase(remoteConfig),
                PreloadCoordinator(
                    PreloadPortfolioDataUseCase(
                        ReviewPilotViewOptionUseCase(remoteConfig), GetCumulativePerformanceByPortfolioKeyUseCase(teams, Dispatchers.IO),
                        GetPortfoliosByKeysUseCase(teams, Dispatchers.IO), background, Dispatchers.IO,
                    ),
                    PreloadTeamDataUseCase(
                        subscriptions, upgradePlanInfo, GetPaywallChallengeByTeamKeyUseCase(subscriptions, Dispatchers.IO),
                        getUserSession, GetAllPilotsFromLocalUseCase(teams, Dispatchers.IO), background, Dispatchers.IO,
                    ),
                ),
                IsRoundedPricingPageUseCase(remoteConfig),
                getUserSession,
                GetShareOptionUseCase(remoteConfig),
                SubscriptionDelegateImpl(
                    GetSubscriptionsUseCase(
                        RefreshUserInformationUseCase(Dispatchers.IO, users, GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO), unused()),
                        users, Dispatchers.IO,
                    ),
                    GetSubscriptionsDetailUseCase(subscriptions, Dispatchers.IO),
                    IsUpgradeToYearlyVisibleUseCase(unused(), Dispatchers.IO),
                    home,
                    Dispatchers.Default,
                ),
                DisclaimerDelegateImpl(
                    BaseDisclaimerRepositoryImpl(DisclaimerServiceImpl(env.container), DisclaimerMapperImpl(), env.db.getDisclaimerDao()),
                    remoteConfig, Dispatchers.Default,
                ),
            )
        }
        // Every route the page asks to open is appended here in call order.
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalViewModelStoreOwner provides env.owner) {
                // `onNavigateUp` ignores its calls, so only forward navigation is recorded.
                TeamDetailScreen(onNavigateUp = {}, onNavigateTo = { routes += it }, viewModel = model)
            }
        }
        // The seeded team, its one listed portfolio and that portfolio's tags as categories.
        host.waitUntil { listOf("Circuit Research", "Tech Momentum", "Growth").all { it in host.texts() } }

        // The portfolio row is found by its name text.
        host.click("Tech Momentum")
        // Navigation may follow the click asynchronously, so the list is polled rather than read
        // at once.
        host.waitUntil { routes.isNotEmpty() }
        // `single()` fails if the tap recorded more than one route, and the cast fails for any
        // other route type. 502 is the key expected for the tapped portfolio.
        assertEquals(502, (routes.single() as PortfolioDetailRoute).portfolioKey)
    }
}
