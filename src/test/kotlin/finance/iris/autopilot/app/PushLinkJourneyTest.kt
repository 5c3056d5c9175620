package finance.iris.autopilot.app

import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import finance.iris.autopilot.presentation.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** The push link: a tapped push of a traded pilot, with the user signed in, opens that pilot's detail. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushLinkJourneyTest : AppJourney() {
    @Test
    fun pushOfATradedPilotTappedWhenSignedInOpensItsDetail() {
        val host = signInFromTheStart(api)
        assertFalse("How is performance calculated?" in host.texts())
        // MainActivity is singleTask: the tapped push reaches the running activity as a new intent.
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notificationAction", "PILOT_TRADED")
            .putExtra("entityKeys", "[501]")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.activity, push)
        // The pilot's detail (its holdings and performance) over home, not the landing.
        host.waitUntil(30_000) { "How is performance calculated?" in host.texts() }
        assertFalse("Find Your Stock Picker" in host.texts())
        // Back on home, the same push with the keys as a list prints them, "[501, 502]": the spaced key crashed the parse.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "How is performance calculated?" !in host.texts() }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.activity, Intent(push).putExtra("entityKeys", "[501, 502]"))
        host.waitUntil(30_000) { "How is performance calculated?" in host.texts() }
    }
}
