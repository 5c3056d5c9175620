/*
 * Builds two shared gradient brushes: a horizontal one from GradientColors and a linear one from
 * the APColor accent pair.
 */
package finance.iris.autopilot.presentation.theme

import androidx.compose.ui.graphics.Brush

object APGradientBrush{
    val gradientColorsBrush= Brush.horizontalGradient( listOf(GradientColors.startColor,
        GradientColors.endColor))

    val accentGradientBrush = Brush.linearGradient(colors = listOf(
        APColor.accentGradientStart,
        APColor.accentGradientEnd))

}
