package finance.iris.autopilot.app

import apiserver.ApiServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.launchApp
import testsupport.signInFromTheStart

/**
 * Issue 17's discover and sign-up jobs from the start: the discover tab and its search (they crashed on the tabs'
 * infinite height), and a new user's sign-up from the landing through the code (and back from it), the email and the
 * full name to the pilots to pick.
 */
@RunWith(AppHostRunner::class)
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiscoverAndSignUpJourneyTest {
    companion object {
        val api = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api.start()
        }
    }

    @Test
    fun theSignedInUserOpensDiscoverSeesThePilotsAndSearchesForOne() {
        val host = signInFromTheStart(api)
        host.waitUntil { runCatching { host.clickIn("navigationBarContent", 1) }.isSuccess }
        host.waitUntil(30_000) { "Steady Growth" in host.texts() && "Dividends" in host.texts() }
        host.click("Pilots")
        host.waitUntil { "Northwind Capital" in host.texts() && "Circuit Research" in host.texts() }
        host.clickDescribed("Search")
        host.type("Circuit")
        host.waitUntil(30_000) { "Circuit Research" in host.texts() && "Northwind Capital" !in host.texts() }
        println("SEARCHED: ${host.texts()}")
    }

    @Test
    fun aNewUserSignsUpFromTheLandingAndPicksAPilot() {
        val phone = "+15555550177"
        val host = launchApp()
        host.waitUntil { "Find Your Stock Picker" in host.texts() }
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
        host.type("Nova Reyes")
        host.click("Continue")
        host.waitUntil(30_000) { "Pilots" in host.texts() && "Enter your full name" !in host.texts() }
        println("PICK: ${host.texts()}")
        host.click("Pilots")
        host.waitUntil(30_000) { "Northwind Capital" in host.texts() && "Circuit Research" in host.texts() }
        println("PILOTS: ${host.texts()}")
        // Picking a pilot opens its page: the team's description and its portfolio.
        host.click("Northwind Capital")
        host.waitUntil(30_000) { "Rules-based large-cap strategies." in host.texts() && "Steady Growth" in host.texts() }
    }
}
