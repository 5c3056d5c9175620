package finance.iris.autopilot.app

import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.openProfileTab
import testsupport.seededUserToken

/**
 * From the start: the seeded user signs in, opens the profile tab from the tab bar (it crashed on its page
 * content) and goes through account info and its settings screens (their routes had no entry), the blacklist, the FAQ
 * and edit profile.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJourneyTest : AppJourney() {
    companion object {
        /** Before the launch: the FAQ row shows only with the FAQ switched on in the remote config. */
        @BeforeClass
        @JvmStatic
        fun faqsOn() {
            api.state.setRemoteConfig("faqs_enabled", true)
        }
    }

    @Test
    fun profileAccountSettingsAndBlacklist() {
        // No last name stored: edit profile's Last field takes one.
        api.state.answer(seededUserToken(api), "mutation { userEdit(input: {lastName: \"\"}) { user { userKey } } }", null, emptyMap())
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
        // The FAQ list that fails to load loads again on try again (it only cleared the error and showed an empty list).
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "FAQ" in host.texts() }
        api.stop()
        host.tap("FAQ")
        host.waitUntil { "Could not load the FAQ." in host.texts() }
        api.start(port)
        host.tap("Try again")
        host.waitUntil { "What is a pilot?" in host.texts() }
        // Edit profile: a name field with no stored name takes a whole name (it locked after the first letter typed).
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Account info" in host.texts() }
        host.tap("Account info")
        host.waitUntil { "Edit profile" in host.texts() }
        host.tap("Edit profile")
        host.waitUntil { "Last" in host.texts() }
        host.typeOver("", "L")
        host.typeOver("L", "Le")
        host.waitUntil { "Le" in host.texts() }
    }
}
