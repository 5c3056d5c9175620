/*
 * Drives the maintenance screen with two test-written parts. Its config reads go to a handler that
 * replies by method name, and its navigator raises on any call, so the screen can leave only
 * through navigateTo. There is no sign-in, so the user repository holds no session. The test
 * checks the maintenance text on the first composition and waits for a route. It then requires
 * exactly one forced fetch and exactly one route, to the landing page.
 */
package finance.iris.autopilot.presentation.screens.maintenance

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMaintenanceEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.LandingWelcomeRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.stand

/**
 * The maintenance screen with its real view model, use cases and user repository: once the refreshed remote config
 * no longer reports maintenance, a visitor with no stored session is sent to the landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaintenanceScreenTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own environment, which
     * stop() ends.
     */
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun whenMaintenanceIsOverAVisitorGoesToTheLandingPage() {
        // Firebase Remote Config stands outside the app: the forced fetch succeeds and maintenance is off.
        val fetched = mutableListOf<String>()
        // Any config read other than these two raises an error naming the method, so the path must
        // ask for nothing else.
        val remoteConfig = stand<RemoteConfigService> { method, _ ->
            when (method.name) {
                "fetchAllRemoteConfig" -> true.also { fetched += method.name }
                "isMaintenanceEnabled" -> false
                else -> error("remote config not expected: ${method.name}")
            }
        }
        val users = env.users()
        val model = env.provide {
            MaintenanceViewModel(remoteConfig, IsMaintenanceEnabledUseCase(remoteConfig), users, IsOnboardingAccountCreationDelayedUseCase(remoteConfig))
        }
        // This navigator is provided as LocalGraphScopedViewModel. Every call on it raises, so
        // navigation must go through navigateTo.
        val navigator = stand<NavigatorInterface> { method, _ -> error("navigator not expected: ${method.name}") }
        val routes = mutableListOf<ScreenRoute>()

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalGraphScopedViewModel provides navigator) {
                MaintenanceScreen(navigateTo = { routes += it }, model = model)
            }
        }
        // Checked without waiting: the text is there on the first composition, before the fetch
        // has finished.
        assertTrue("Under maintenance" in host.texts())
        host.waitUntil { routes.isNotEmpty() }
        // The forced fetch ran exactly once.
        assertEquals(listOf("fetchAllRemoteConfig"), fetched)
        // With no sign-in, the one route sent is the landing page.
        assertEquals(listOf<ScreenRoute>(LandingWelcomeRoute), routes)
    }
}
