package finance.iris.autopilot.app

import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import finance.iris.autopilot.presentation.activity.MainViewModel
import finance.iris.autopilot.presentation.activity.model.RouteState
import java.io.File
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.launchApp

/**
 * The start: the Application (its Hilt component, SDK start-up and worker factory) and MainActivity, launched as the
 * system launches them, against the API replacement. Prints the screen reached and saves it as target/start-screen.png.
 * `-Dstart.link=<deep link>` opens that link instead of the launcher entry.
 */
@RunWith(AppHostRunner::class)
// The device check's native library (detection_lib) ships only in the device build: instrumented, its native method
// answers 0 (no threat), as on a clean device.
@Config(
    application = AutopilotApplication::class,
    instrumentedPackages = ["finance.iris.autopilot.presentation.screens.delegate.SecurityCheckerImpl"],
    qualifiers = "w360dp-h780dp-xhdpi",
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApi() {
            ApiServer().start()
        }
    }

    @Test
    fun launchLeavesTheSplashForTheFirstScreen() {
        val host = launchApp(System.getProperty("start.link"))
        val route = ViewModelProvider(host.activity)[MainViewModel::class.java].redirectionUiState.value?.startRoute
        assertNotEquals(RouteState.None, route)

        val file = File("target/start-screen.png")
        host.screenshot(file)
        println("START screen reached: $route; shows ${host.texts()}; screenshot ${file.absolutePath}")
    }
}
