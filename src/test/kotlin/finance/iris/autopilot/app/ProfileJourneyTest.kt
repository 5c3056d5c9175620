package finance.iris.autopilot.app

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.ComposeHost
import testsupport.signInFromTheStart

/**
 * The profile tab's journeys from the start: the seeded user signs in, opens the profile tab from the tab bar and goes
 * through account info, its settings screens and the blacklist (job 14), and friends and rewards history (job 16).
 */
@RunWith(AppHostRunner::class)
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJourneyTest {
    companion object {
        val api = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api.start()
        }
    }

    private var shown: ComposeHost? = null

    /** Closes the screen a method left, so the next method's start composes (Compose's main-thread state outlives it). */
    @After
    fun closeApp() {
        shown?.let { it.activity.finish(); it.idle() }
    }

    /** Signs in and taps the tab bar's third tab (its icons show no text); the tab bar slides in after the home loads. */
    private fun openProfileTab(): ComposeHost {
        // The friends screen's loading animations never end otherwise (../shared/HOST-NOTES.md).
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 2) }.isSuccess }
        host.waitUntil { "Account info" in host.texts() }
        shown = host
        return host
    }

    /** The asset keys the API replacement holds as blacklisted for the signed-in user (asked with the user's session). */
    private fun blacklistedKeys(): String {
        val sessions = api.state.javaClass.getDeclaredField("sessions").apply { isAccessible = true }.get(api.state) as Map<*, *>
        val token = sessions.keys.last() as String
        return api.state.answer(token, "query { userBlacklistGet { userAssets { assetKey } } }", null, emptyMap()).toString()
    }

    /** Job 14: account info and its settings screens show (no "Unknown screen"), and a blacklist add confirmed in the sheet reaches the API. */
    @Test
    fun profileAccountSettingsAndBlacklist() {
        val host = openProfileTab()
        host.tap("Account info")
        host.waitUntil { "Documents & policies" in host.texts() }
        host.tap("Security")
        host.waitUntil { "Biometric authentication" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Documents & policies" in host.texts() }
        host.tap("Documents & policies")
        host.waitUntil { "Signed agreements" in host.texts() }
        assertFalse("Unknown screen" in host.texts())
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Brokerage accounts" in host.texts() }
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 2) }.isSuccess }
        host.waitUntil { "Blacklisted" in host.texts() }
        host.tap("Blacklisted")
        host.waitUntil { "Tesla Inc." in host.texts() }
        host.type("AAPL")
        host.waitUntil { "Apple Inc." in host.texts() }
        // The sheet's config is cleared when the sheet is found hidden 10 ms after a change, so a tap may need a retry.
        host.waitUntil { "Blacklist AAPL?" in host.texts() || run { host.tap("Apple Inc."); host.idle(1000); false } }
        host.tapLast("Blacklist")
        host.waitUntil { "assetKey=1}" in blacklistedKeys() }
    }

    /** Job 16: friends and invite, then rewards history (through the invite tab's claim) show the seeded referral. */
    @Test
    fun friendsAndRewardsHistory() {
        val host = openProfileTab()
        host.tap("Friends")
        host.waitUntil { "Invite" in host.texts() }
        host.click("Invite")
        host.waitUntil { "Claim rewards" in host.texts() }
        host.tap("Claim rewards")
        host.waitUntil { "Rewards balance" in host.texts() }
        assertTrue(host.texts().toString(), "Jordan Lee" in host.texts())
    }
}
