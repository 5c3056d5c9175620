package finance.iris.autopilot.app

import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab

/**
 * From the start: the seeded user signs in, opens the profile tab from the tab bar (it crashed on its page
 * content) and goes through account info and its settings screens (their routes had no entry) and the blacklist.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJourneyTest : AppJourney() {
    @Test
    fun profileAccountSettingsAndBlacklist() {
        val host = openProfileTab(api)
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
        // A search that fails (API down) shows the failure, and its try again searches again (it had spun for good).
        val port = api.state.baseUrl.substringAfterLast(':').toInt()
        api.stop()
        host.type("AAPL")
        host.waitUntil { "Error loading blacklist items." in host.texts() }
        api.start(port)
        host.tap("Try again")
        host.waitUntil { "Apple Inc." in host.texts() }
    }
}
