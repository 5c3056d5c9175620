package finance.iris.autopilot.app

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.activity.MainViewModel
import finance.iris.autopilot.presentation.activity.model.RouteState
import java.io.File
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.ComposeHost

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
        val link = System.getProperty("start.link")
        val intent = (if (link.isNullOrEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = ComposeHost(activity)
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        host.waitUntil(30_000) { viewModel.loadSplashScreen.value && host.texts().isNotEmpty() }
        val route = viewModel.redirectionUiState.value?.startRoute
        assertNotEquals(RouteState.None, route)

        val view = activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // drawn as the device's renderer draws it (Compose's layers need the hardware path)
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        PixelCopy.request(activity.window, shot, {}, Handler(Looper.getMainLooper()))
        host.idle()
        val file = File("target/start-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START screen reached: $route; shows ${host.texts()}; screenshot ${file.absolutePath}")
    }
}
