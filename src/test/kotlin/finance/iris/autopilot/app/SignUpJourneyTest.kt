package finance.iris.autopilot.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.launchApp
import testsupport.seededUserToken

/**
 * From the start: a new user's sign-up from the landing through the code (and back from it), the email and the
 * full name to the pilots to pick, their portfolios listed first (each pilot's portfolio tagged "default"), and a pilot
 * picked.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignUpJourneyTest : AppJourney() {
    @Test
    fun aNewUserSignsUpFromTheLandingAndPicksAPilot() {
        val phone = "+12025550177"
        val host = launchApp()
        host.waitUntil { "Find Your Stock Picker" in host.texts() }
        // The landing's header counts its investors in full (it read "150,00+").
        assertTrue(host.texts().toString(), "Trusted by 150,000+ investors" in host.texts())
        host.click("Find Your Stock Picker")
        host.waitUntil { "Enter phone number" in host.texts() }
        host.type(phone)
        host.click("Continue")
        host.waitUntil { "Verification code" in host.texts() }
        // Back from the code screen returns to the phone screen.
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.waitUntil { "Enter phone number" in host.texts() }
        host.type(phone)
        host.click("Continue")
        host.waitUntil { "Verification code" in host.texts() }
        host.type(checkNotNull(api.state.lastCode(phone)) { "no code was sent" })
        host.click("Continue")
        host.waitUntil(30_000) { "Enter your email" in host.texts() }
        host.type("nova@example.test")
        host.click("Continue")
        host.waitUntil(30_000) { "Enter your full name" in host.texts() }
        host.type("Nova Reyes Alba")
        host.click("Continue")
        host.waitUntil(30_000) { "Pilots" in host.texts() && "Enter your full name" !in host.texts() }
        // A three-word name keeps all words after the first as the last name (the old code saved "Reyes").
        val saved = (api.state.answer(seededUserToken(api, phone), "{ whoami { firstName lastName } }", null, emptyMap())["data"] as Map<*, *>)["whoami"] as Map<*, *>
        assertEquals(saved.toString(), listOf("Nova", "Reyes Alba"), listOf(saved["firstName"], saved["lastName"]))
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Tech Momentum" in host.texts() }
        host.click("Pilots")
        host.waitUntil(30_000) { "Northwind Capital" in host.texts() && "Circuit Research" in host.texts() && "Tech Momentum" !in host.texts() }
        // Picking a pilot opens its page: the team's description and its portfolio.
        host.click("Northwind Capital")
        host.waitUntil(30_000) { "Rules-based large-cap strategies." in host.texts() && "Steady Growth" in host.texts() }
    }
}
