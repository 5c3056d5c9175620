package finance.iris.autopilot.presentation.common.systemController

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.core.view.WindowInsetsControllerCompat

@Composable
fun ModernSystemUiEffect(
    statusBarMode: SystemBarMode?,
    navBarMode: SystemBarMode?
) {
    val activity = LocalActivity.current as? ComponentActivity
    // Keyed on the activity, so a new controller is built only when the activity changes.
    val controller = remember(activity) { ModernSystemUiController(activity?.window, activity) }
    // Reruns only when either mode changes.
    LaunchedEffect(statusBarMode, navBarMode) {
        val window = controller.window
        val activity = controller.activity
        // Modes are matched by their position in SystemBarMode: the first two get an explicit
        // bar style, the last two fall back to the automatic one
        val statusBarStyle = when (statusBarMode?.ordinal) {
            0 -> SystemBarStyle.dark(Color.TRANSPARENT)
            1 -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
            2, 3 -> null
            null -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val navigationBarStyle = when (navBarMode?.ordinal) {
            0 -> SystemBarStyle.dark(Color.TRANSPARENT)
            1 -> SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
            2, 3 -> null
            null -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // A null style (mode 2, 3 or no mode) falls back to a transparent automatic style. Does
        // nothing without an activity.
        activity?.enableEdgeToEdge(
            statusBarStyle = statusBarStyle ?: SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = navigationBarStyle ?: SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        // Runs after enableEdgeToEdge so the appearance set here overrides the one the style
        // chose. Ordinals 1 and 3 set the light-appearance flag to true, 0 and 2 to false. A null
        // mode leaves the style's choice.
        statusBarMode?.let {
            val useDarkIcons = when (it.ordinal) {
                // Any ordinal past 3 throws, so a new SystemBarMode entry needs every when here
                // updated.
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            window?.let {
                WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = useDarkIcons
            }
        }
        navBarMode?.let {
            val useDarkIcons = when (it.ordinal) {
                0 -> false
                1 -> true
                2 -> false
                3 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            window?.let {
                WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightNavigationBars = useDarkIcons
            }
        }
    }
}
