/*
 * Builds the survey's view model from real use cases and a miscellaneous repository over the
 * signed-in test environment. Remote config and the navigator are answered by lambdas that accept
 * only the expected methods. The screen's `navigateBack` and `navigateTo` do nothing, so leaving
 * the screen shows up only as a `goBack` on the navigator given through LocalGraphScopedViewModel.
 * The test answers the question, continues past the welcome dialog, waits for `goBack` and checks
 * the completion key.
 */
package finance.iris.autopilot.presentation.screens.survey

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.data.local.cache.SharedRealmHelper
import finance.iris.autopilot.data.network.networkServices.customHttp.CustomHttpServiceImpl
import finance.iris.autopilot.data.network.networkServices.portfolio.PortfolioNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.SurveyServiceImpl
import finance.iris.autopilot.data.network.networkServices.survey.UserFeedbackNetworkServiceImpl
import finance.iris.autopilot.data.network.networkServices.user.PushNotificationNetworkServiceImpl
import finance.iris.autopilot.data.repository.repositories.misc.MiscellaneousRepositoryImpl
import finance.iris.autopilot.data.repository.repositories.misc.mapper.MiscellaneousMapper
import finance.iris.autopilot.domain.full.models.user.OneTimeKey
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.local.MarkKeyLikeSeenUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetOnboardingSurveyOptionUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.SurveyRoute
import finance.iris.autopilot.presentation.navigation.viewModelManager.LocalGraphScopedViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost
import testsupport.AppTestEnv
import testsupport.stand

/**
 * The onboarding survey with its real view model, use cases and repositories, signed in against the API replacement:
 * answering Yes opens the welcome dialog, and Continue sends the answer, marks the survey done and leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyScreenTest {
    /**
     * JUnit creates a fresh instance per test method, so this environment belongs to one test
     * only.
     */
    private val env = AppTestEnv()

    /**
     * Runs after every test, failing ones too.
     */
    @After
    fun stop() = env.stop()

    @Test
    fun answeringYesAndContinuingCompletesTheSurvey() {
        env.signIn()
        // The survey the remote config asks for: the bought-stock question alone.
        val remoteConfig = stand<RemoteConfigService> { method, _ ->
            if (method.name == "onboardingSurveyOption") "boughtStockSurvey" else error("remote config not expected: ${method.name}")
        }
        // One local repository is shared by the survey-option use case, the mark-seen use case and
        // the final assertion, so the check reads what the screen stored.
        val local = env.local()
        val misc = MiscellaneousRepositoryImpl(
            CustomHttpServiceImpl(env.crashlytics), PushNotificationNetworkServiceImpl(env.container), PortfolioNetworkServiceImpl(env.container),
            MiscellaneousMapper(), SurveyServiceImpl(env.container), UserFeedbackNetworkServiceImpl(env.container),
            SharedRealmHelper(env.db.getCacheDao()), env.prefs,
        )
        // The option use case reads both the remote config lambda and the local store. Any remote
        // config method other than `onboardingSurveyOption` throws inside the lambda and fails the
        // test.
        val model = env.provide {
            SurveyViewModel(GetOnboardingSurveyOptionUseCase(remoteConfig, local), misc, MarkKeyLikeSeenUseCase(local, Dispatchers.IO), false, SurveyRoute)
        }
        // Home is reached by going back from the survey; every other navigator call is not expected here.
        var wentBack = false
        // Each call on the navigator runs this lambda. `goBack` only sets the flag, and any other
        // method throws at its call site, so an unexpected navigation fails the test.
        val navigator = stand<NavigatorInterface> { method, _ ->
            if (method.name == "goBack") wentBack = true else error("navigation not expected: ${method.name}")
            // Every answered call returns null.
            null
        }

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker, LocalGraphScopedViewModel provides navigator) {
                SurveyScreen(navigateBack = {}, navigateTo = {}, model = model)
            }
        }
        // Each click follows a wait for its text, so the tapped text is composed before `click`
        // looks for it.
        host.waitUntil { "Have you ever bought a stock before?" in host.texts() }
        host.click("Yes")
        host.waitUntil { "Welcome to Autopilot" in host.texts() }

        host.click("Continue")
        host.waitUntil { wentBack }
        // The check runs as soon as `goBack` is seen, with no further wait, so the key must
        // already be stored by then.
        assertTrue(local.isKeySeen(OneTimeKey.USER_HAS_COMPLETED_ONBOARDING_SURVEY))
    }
}
