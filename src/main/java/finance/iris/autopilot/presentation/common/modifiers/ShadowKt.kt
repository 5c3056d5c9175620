/*
 * Adds a shadow drawn behind the content through ShadowDrawer; only the vertical offset can be
 * set, and the horizontal offset is always zero.
 */
package finance.iris.autopilot.presentation.common.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadow(
    color: Color,
    blurRadius: Dp,
    offsetY: Dp = 0.dp,
) = drawBehind(ShadowDrawer(blurRadius, 0.dp, offsetY, color))
