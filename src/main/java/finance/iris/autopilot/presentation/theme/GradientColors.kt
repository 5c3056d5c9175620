/*
 * Start and end stops for APGradientBrush's horizontal gradient.
 */
package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.graphics.Color

object GradientColors {
    val startColor= Color(0xFF326EF2)
    val endColor = Color(0xFF3D3FF8)
}
