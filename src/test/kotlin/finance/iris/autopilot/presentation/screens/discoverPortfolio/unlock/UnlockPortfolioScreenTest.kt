package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock

import android.app.Application
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.PortfolioUnlockUseCase
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable.UnlockPortfolioContent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent.UnlockPortfolioIntent
import finance.iris.autopilot.utils.HapticFeedbackManager
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv

/**
 * The unlock screen's content with its real view model, use cases, teams repository and network service, against the
 * API replacement: a code that no seeded portfolio has is refused with the replacement's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnlockPortfolioScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun aCodeNoPortfolioHasShowsTheRefusal() {
        env.signIn()
        val teams = env.teams()
        val model = UnlockPortfolioViewModel(
            UnlockPortfolioRoute(null, null),
            PortfolioUnlockUseCase(teams, Dispatchers.IO),
            FetchPortfolioUseCase(teams, Dispatchers.IO),
            HapticFeedbackManager(env.app),
        )

        val host = ComposeHost {
            // The screen takes the view model's events (here only the keyboard hiding before the request); its
            // navigation locals are not part of this test.
            LaunchedEffect(model) { model.event.collect {} }
            UnlockPortfolioContent(
                model.state.collectAsState().value,
                model.animationState.collectAsState().value,
                model::onProceedIntent,
            )
        }
        model.onProceedIntent(UnlockPortfolioIntent.OnCodeChanged("NOT-A-CODE"))
        host.idle()
        host.click("Unlock portfolio")
        host.waitUntil { "That code does not unlock a portfolio." in host.texts() }
    }
}
