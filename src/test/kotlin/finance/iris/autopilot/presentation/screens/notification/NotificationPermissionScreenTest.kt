package finance.iris.autopilot.presentation.screens.notification

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import finance.iris.autopilot.domain.full.models.user.AuthenticatedSession
import finance.iris.autopilot.domain.full.usecase.user.GetUserStateUseCase
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.notifications.service.NotificationServiceImpl
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.NotificationStateDelegateImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppTestEnv
import testsupport.ComposeHost
import testsupport.unused

/**
 * The notification permission page with its real view model, notification and prompt delegates, notification service
 * and user repository, signed in against the API replacement: Skip for now records that the prompt was seen and ends
 * the step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationPermissionScreenTest {
    private val env = AppTestEnv()

    @After
    fun stop() = env.stop()

    @Test
    fun skipForNowRecordsThePromptAsSeenAndEndsTheStep() {
        val remoteConfig = env.firebaseRemoteConfig()
        val auth = env.signIn()
        val home = env.home()
        val users = env.users(home)
        // The session with its user, as the sign-in flow publishes it.
        runBlocking { users.publishSession(AuthenticatedSession(authenticationToken = auth.token, user = auth.user)) }
        val local = env.local()
        val coordinator = env.dataRefreshCoordinator(users, home, remoteConfig)
        // The push token is not part of this path (no permission is granted here).
        val notifications = NotificationServiceImpl(env.app, users, local, env.userEngagement(), unused(), coordinator)
        val model = env.provide {
            NotificationPermissionViewModel(
                GetUserStateUseCase(users), local, NotificationStateDelegateImpl(notifications, Dispatchers.Default),
                env.subscriptionDelegate(users, home), unused<KycAndRiaDelegate>(), env.promptDelegate(coordinator, remoteConfig),
            )
        }
        var completed = false

        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides env.checker) {
                NotificationPermissionContent(onCompleteSteps = { completed = true }, viewModel = model)
            }
        }
        host.waitUntil { "Skip for now" in host.texts() }

        host.click("Skip for now")
        host.waitUntil { completed }
        assertTrue(local.getHasUserSeenSystemGeneratedNotificationPrompt())
    }
}
