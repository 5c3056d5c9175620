package finance.iris.autopilot.presentation.screens.allocationHistory

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesScreen
import finance.iris.autopilot.presentation.screens.allocationHistory.list.TradeUpdatesViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import testsupport.AppTestEnv
import testsupport.ComposeHost

/**
 * The trade updates (allocation history) list with its real view model, use case, repository and network service,
 * signed in against the API replacement: the seeded portfolio's two allocation templates are listed newest first, and
 * tapping one opens that template's detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllocationHistoryScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun thePortfoliosTradeUpdatesAreListedNewestFirstAndOpen() {
        // The rows' asset avatars shimmer without end while their images load; Robolectric's choreographer runs each next
        // frame at once unless paused, so frames are paced on the looper clock, as on a device.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        env.signIn()
        val model = env.provide {
            TradeUpdatesViewModel(
                GetAllocationHistoryByPortfolioKeyUseCase(env.teams(), Dispatchers.IO), env.app, TradeUpdatesRoute(portfolioKey = 501),
            )
        }
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                TradeUpdatesScreen(navigateBack = {}, navigateTo = { routes += it }, model = model)
            }
        }
        val latest = "Trimmed energy, added healthcare."
        val earlier = "Quarterly rebalance."
        host.waitUntil { earlier in host.texts() }
        assertEquals(listOf(latest, earlier), host.texts().filter { it == latest || it == earlier })

        host.click(earlier)
        host.waitUntil { routes.isNotEmpty() }
        assertEquals(listOf<ScreenRoute>(TradeUpdateDetailRoute(2101)), routes)
    }
}
