package finance.iris.autopilot.app

import apiserver.ApiServer
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.signInFromTheStart

/**
 * The sign-in journey from the start, as a user goes through it: the app launched from the launcher against the API
 * replacement, the landing's button, the phone number screen, the code screen with the code the replacement generated,
 * and the home screen with the seeded user's portfolios. Saves the home screen as target/home-screen.png.
 */
@RunWith(AppHostRunner::class)
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSignInTest {
    companion object {
        val api = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api.start()
        }
    }

    @Test
    fun theSeededUserSignsInFromTheLandingAndSeesTheirPortfolios() {
        val host = signInFromTheStart(api)
        assertTrue(host.texts().toString(), "\$890.00" in host.texts())

        val file = File("target/home-screen.png")
        host.screenshot(file)
        println("HOME reached: ${host.texts()}; screenshot ${file.absolutePath}")
    }
}
