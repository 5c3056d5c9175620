package finance.iris.autopilot.app

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/** Job 18's friends: Sam opens the profile tab's friends and invite screen and sees Jordan, the friend Sam referred. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendsJourneyTest : AppJourney() {
    @Test
    fun theSignedInUserSeesTheFriendTheyReferred() {
        // The friends screen's loading shimmer never idles otherwise
        Settings.Global.putFloat(
            ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val host = signInFromTheStart(api)
        host.waitUntil(30_000) { runCatching { host.clickIn("navigationBarContent", 2) }.isSuccess }
        host.waitUntil { "Friends" in host.texts() }
        host.tap("Friends")
        host.waitUntil { "Invite" in host.texts() }
        host.waitUntil { "Jordan Lee" in host.texts() }
        assertTrue(host.texts().toString(), "You don't have any friends yet" !in host.texts())
    }
}
