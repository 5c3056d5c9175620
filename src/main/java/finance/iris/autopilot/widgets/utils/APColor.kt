/*
 * Shared widget colors for Glance layouts. FixedColorProvider gives the same color in both light
 * and dark themes, so these don't follow night mode.
 */
package finance.iris.autopilot.widgets.utils

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.FixedColorProvider

object APColor {
    val black: ColorProvider = FixedColorProvider(Color(0xFF121212))
    val white: ColorProvider = FixedColorProvider(Color(0xFFFFFFFF))
    val greenSuccess: ColorProvider = FixedColorProvider(Color(0xFF2AC073))
    val gray: ColorProvider = FixedColorProvider(Color(0xFFF7F7F7))
    val destructiveRed: ColorProvider = FixedColorProvider(Color(0xFFE63D2C))
}
