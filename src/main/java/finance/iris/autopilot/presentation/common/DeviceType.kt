/*
 * Sorts the screen into phone, tablet or desktop by its width in dp. The width is re-read only
 * when the configuration changes, and each new width is logged.
 */
package finance.iris.autopilot.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.domain.base.utils.logD

@Composable
fun rememberDeviceType(): DeviceType {

    // Get screen width from Compose Configuration
    val configuration = LocalConfiguration.current
    val screenWidthDp = remember(configuration) { configuration.screenWidthDp.dp }

    // Keyed on the width, so the log fires once for each new width rather than on every
    // recomposition.
    LaunchedEffect(screenWidthDp) {
        logD("rememberDeviceType", "screenWidth: $screenWidthDp")
    }

    // Width breakpoints
    return remember(screenWidthDp) {
        when {
            // Bounds are exclusive: 411 dp gives PHONE, 600 dp gives TABLET and 840 dp gives
            // DESKTOP.
            screenWidthDp < 600.dp -> DeviceType.PHONE
            screenWidthDp < 840.dp -> DeviceType.TABLET
            else -> DeviceType.DESKTOP
        }
    }
}

/** Size class of the screen, from its width in dp. */
enum class DeviceType {
    PHONE,
    TABLET,
    DESKTOP,
}
