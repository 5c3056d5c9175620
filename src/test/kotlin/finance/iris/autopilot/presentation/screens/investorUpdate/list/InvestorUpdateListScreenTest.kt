/*
 * Builds the investor-update list on a real chain of service, repository, use cases and view
 * model, then drives it the way a user would. The environment is signed in first, the repositories
 * are built over its container, and the view model is created through env.provide before the
 * screen is composed with it. The screen's only outlet is navigateTo, which appends to routes. The
 * test waits for the update's text, taps it, waits for a route and compares the whole list, so a
 * missing, duplicate or wrong navigation fails.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.investorUpdate.InvestorUpdateServiceImpl
import finance.iris.autopilot.data.network.networkServices.misc.AppManagementServiceImpl
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.repository.repositories.disclaimer.mapper.DisclaimerMapperImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.InvestorUpdateRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.investorUpdate.mapper.InvestorUpdateMapper
import finance.iris.autopilot.data.repository.repositories.misc.AppManagementRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MobileAppMapper
import finance.iris.autopilot.data.repository.repositories.pilots.mapper.MainPortfolioItemMapper
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetPortfolioContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetTeamContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost

/**
 * The investor-update list with its real view model, use cases, repository and network service, signed in against the
 * API replacement: the team's seeded update is listed, and tapping it opens that update (marked read in the replacement).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestorUpdateListScreenTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * environment, which stop() ends.
     */
    private val env = AppTestEnv()

    /**
     * Runs after each test, also when the test throws, so the environment is stopped either way.
     */
    @After
    fun stop() = env.stop()

    @Test
    fun theTeamsUpdateIsListedAndOpens() {
        // Sign-in comes before the repositories and the view model are built.
        env.signIn()
        val updates = InvestorUpdateRepositoryImpl(
            InMemoryCache(), InvestorUpdateServiceImpl(env.container), InvestorUpdateMapper(DisclaimerMapperImpl(), MainPortfolioItemMapper()),
        )
        // Only MarkContentLikeViewedUseCase needs this, for the step that marks the opened update.
        // It reads the environment's database, local store and container.
        val appManagement = AppManagementRepositoryImpl(
            AppManagementServiceImpl(env.container), env.db.getMobileAppDao(), MobileAppMapper(), env.local(), CustomHttpServiceImpl(env.crashlytics),
        )
        val model = env.provide {
            // The portfolio key stays null and the team key 51 picks the team whose update is
            // expected below.
            InvestorUpdateListViewModel(
                InvestorUpdateListRoute(portfolioKey = null, teamKey = 51),
                GetTeamContentUseCase(updates, Dispatchers.IO),
                GetPortfolioContentUseCase(updates, Dispatchers.IO),
                MarkContentLikeViewedUseCase(updates, appManagement, Dispatchers.IO),
            )
        }
        // Keeps every route passed to navigateTo, in order, for the exact comparison at the end.
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                InvestorUpdateListScreen(navigateBack = {}, navigateTo = { routes += it }, model = model)
            }
        }
        val update = "November update: we trimmed energy and added to healthcare."
        // The content loads on Dispatchers.IO, so the text shows up some time after the first
        // composition. It must equal one displayed text as a whole.
        host.waitUntil { update in host.texts() }

        host.click(update)
        host.waitUntil { routes.isNotEmpty() }
        // Exactly one navigation is expected, to the detail page of update 301.
        assertEquals(listOf<ScreenRoute>(InvestorUpdateDetailRoute(301)), routes)
    }
}
