package finance.iris.autopilot.app

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import testsupport.AppJourney
import testsupport.signInFromTheStart

/**
 * The sign-in journey from the start, as a user goes through it: the app launched from the launcher against the API
 * replacement, the landing's button, the phone number screen, the code screen with the code the replacement generated,
 * and the home screen with the seeded user's portfolios. Saves the home screen as target/home-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSignInTest : AppJourney() {
    @Test
    fun theSeededUserSignsInFromTheLandingAndSeesTheirPortfolios() {
        val host = signInFromTheStart(api)
        assertTrue(host.texts().toString(), "\$890.00" in host.texts())
        // Home opened the seeded user's gift prompt (and the user went back from it).
        assertTrue(host.wentBackFromGift)
        // The seed's failed transfer opens its sheet over home: one "Got it" acknowledges it, and it stays closed.
        host.waitUntil(30_000) { "Adding money failed" in host.texts() }
        host.click("Got it")
        host.waitUntil { api.state.transfers(7001).single()["ackedAt"] != null }
        host.idle(2000)
        assertTrue(host.texts().toString(), "Adding money failed" !in host.texts())

        val file = File("target/home-screen.png")
        host.screenshot(file)
        println("HOME reached: ${host.texts()}; screenshot ${file.absolutePath}")
    }
}
