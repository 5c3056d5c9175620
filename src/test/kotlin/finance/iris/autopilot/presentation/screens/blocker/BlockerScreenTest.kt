/*
 * Checks that the blocker screen ignores the system back press. The test sets the SDK's analytics
 * client, builds the view model on the application context, and shows the screen under a security
 * checker that reports an intact device. It then presses back through the activity's dispatcher
 * and asserts the activity is not finishing.
 */
package finance.iris.autopilot.presentation.screens.blocker

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.test.core.app.ApplicationProvider
import finance.iris.autopilot.presentation.modifiers.LocalSecurityChecker
import finance.iris.autopilot.presentation.screens.delegate.SecurityChecker
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.core.engine.EventDispatcher
import finance.iris.autopilot.sdk.mobile.core.engine.EventEnricher
import finance.iris.autopilot.sdk.mobile.core.engine.EventValidator
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ComposeHost

/** The blocker screen with its real view model: it cannot be left with the back button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockerScreenTest {
    @Test
    fun backPressIsSwallowed() {
        // The locator is global, so the client is set first, ahead of the view model and screen
        // that may report events through it.
        MobileSdkServiceLocator.analyticsClient = AnalyticsClientImpl(EventValidator(), EventEnricher(), EventDispatcher(emptyList()))
        val model = BlockerViewModel(ApplicationProvider.getApplicationContext<Application>())
        // The device is reported intact and terminateWithReason does nothing, so isFinishing can
        // only reflect the back press.
        val checker = object : SecurityChecker {
            override fun isDeviceCompromised() = false
            override fun terminateWithReason(reason: String) = Unit
        }
        val host = ComposeHost {
            CompositionLocalProvider(LocalSecurityChecker provides checker) { BlockerScreen(model = model) }
        }

        // With no handler taking the press, the activity's dispatcher would finish the activity.
        // idle runs the resulting work before the check.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        assertFalse(host.activity.isFinishing)
    }
}
