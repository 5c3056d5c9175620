package finance.iris.autopilot.presentation.screens.holidays

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost

/**
 * The holidays gift screen with its real view model, delegates, user, subscription and teams repositories, signed in
 * against the API replacement: the gift sent to the seeded user is shown, and opening it, showing its amount and
 * claiming it claims it in the replacement and shows the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h1200dp")
class AutopilotHolidaysScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun openingAndClaimingTheGiftClaimsItAndShowsTheConfirmation() {
        val remoteConfig = env.firebaseRemoteConfig()
        env.signIn()
        val home = env.home()
        val users = env.users(home)
        val coordinator = env.dataRefreshCoordinator(users, home, remoteConfig)
        val model = env.provide {
            AutopilotHolidaysViewModel(
                users, env.subscriptions(), env.subscriptionDelegate(users, home), coordinator,
                GetSlavePortfolioFromCacheUseCase(home, Dispatchers.IO), env.teams(), GetOnboardingSurveyOptionUseCase(remoteConfig, env.local()),
                env.promptDelegate(coordinator, remoteConfig),
            )
        }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) { holidaysScreen(viewModel = model, onNavigate = {}) }
        }
        host.waitUntil { host.texts().any { it.startsWith("Jordan L. Gifted you") } }

        host.click("View gift")
        host.waitUntil { "Show amount" in host.texts() }
        host.click("Show amount")
        host.waitUntil { "Claim" in host.texts() }
        host.click("Claim")
        host.waitUntil { "Your gift was claimed" in host.texts() }
        assertEquals(emptyList<Any>(), runBlocking { users.getUser(true).getOrThrow().giftsToClaim.orEmpty() })
    }
}
