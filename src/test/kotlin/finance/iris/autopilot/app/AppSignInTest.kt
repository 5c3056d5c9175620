package finance.iris.autopilot.app

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import apiserver.ApiServer
import finance.iris.autopilot.presentation.activity.MainActivity
import finance.iris.autopilot.presentation.activity.MainViewModel
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.AppHostRunner
import testsupport.AppTestEnv
import testsupport.ComposeHost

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

    /** Types [value] into the text field shown, as the keyboard does (the screens show one field at a time). */
    private fun ComposeHost.type(value: String) {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val field = roots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    @Test
    fun theSeededUserSignsInFromTheLandingAndSeesTheirPortfolios() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = ComposeHost(activity)
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        host.waitUntil(30_000) { viewModel.loadSplashScreen.value && "Find Your Stock Picker" in host.texts() }
        println("LANDING: ${host.texts()}")

        host.click("Find Your Stock Picker")
        host.waitUntil { "Enter phone number" in host.texts() }
        host.type(AppTestEnv.SEEDED_PHONE)
        println("PHONE: ${host.texts()}")
        host.click("Continue")

        host.waitUntil { "Verification code" in host.texts() }
        host.type(checkNotNull(api.state.lastCode(AppTestEnv.SEEDED_PHONE)) { "no code was sent" })
        println("CODE: ${host.texts()}")
        host.click("Continue")

        host.waitUntil(30_000) { "Steady Growth" in host.texts() }
        assertTrue(host.texts().toString(), "\$890.00" in host.texts())

        val view = activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
        PixelCopy.request(activity.window, shot, {}, Handler(Looper.getMainLooper()))
        host.idle()
        val file = File("target/home-screen.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("HOME reached: ${host.texts()}; screenshot ${file.absolutePath}")
    }
}
