package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

// Stores the laid-out height of the node while the swipe is enabled.
fun swipeOffsetUpdater(enabled: Boolean, height: MutableFloatState): (LayoutCoordinates) -> Unit = { coordinates ->
    if (enabled) {
        // While disabled, the last stored height is kept.
        height.floatValue = coordinates.size.height.toFloat()
    }
}
