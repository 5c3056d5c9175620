/*
 * Flips content horizontally in right-to-left layouts so that directional visuals face the reading
 * direction.
 */
package zendesk.ui.compose.android.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Stable
fun Modifier.mirror(): Modifier = composed {
    // scale(-1f, 1f) mirrors across the vertical axis and keeps the height; left-to-right layouts
    // get no extra modifier.
    if (LocalLayoutDirection.current == LayoutDirection.Rtl) scale(-1f, 1f) else this
}
