/*
 * Draws a closed scalloped outline of twelve waves around the centre of the given size. The radius
 * comes from the smaller half-dimension, and the walk goes clockwise around the circle from the
 * top in equal angle steps. Each step adds two quadratic curves, one dipping in to waveHeight and
 * one rising back to the rim. The outline depends only on size, since layoutDirection and density
 * are never read.
 */
package finance.iris.autopilot.presentation.modifiers.shape

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.cos
import kotlin.math.sin

class WavesShape : Shape {
    val waveCount: Int = 12
    /**
     * This value is clamped to 0.5..0.95 before use, so 0.84 passes through unchanged and the
     * inner points sit at 84% of the radius.
     */
    val amplitude: Float = 0.84f

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        val centerX: Float = size.width / 2
        val centerY: Float = size.height / 2
        // For a 200x100 size the centre is (100, 50), so the radius is 50, waveHeight is 42 and
        // angleStep is π/6 (30°).
        val radius: Float = Math.min(centerX, centerY)
        val waveHeight: Float = radius * amplitude.coerceIn(0.5f, 0.95f)
        val angleStep: Float = (2 * Math.PI / waveCount).toFloat()

        path.run {
            // -π/2 points straight up because screen y grows downward, so the path starts at the
            // top of the rim.
            val startAngle: Float = (-Math.PI / 2).toFloat()
            moveTo(
                x = (centerX + radius * cos(startAngle)),
                y = (centerY + radius * sin(startAngle))
            )

            // Wave i runs from the rim at (i-1)·step, dips to the inner point at the half-step and
            // ends on the rim at i·step. After i = 12 the pen is back at the top.
            for (i in 1..waveCount) {
                val angle = startAngle + i * angleStep
                val midAngle = angle - angleStep / 2

                val h1 = 0.9f * radius
                val ctrl1X = centerX + h1 *
                        cos(startAngle + (i - 0.75f) * angleStep)
                val ctrl1Y = centerY + h1 *
                        sin(startAngle + (i - 0.75f) * angleStep)
                quadraticBezierTo(
                    x1 = ctrl1X,
                    y1 = ctrl1Y,
                    x2 = centerX + waveHeight * cos(midAngle),
                    y2 = centerY + waveHeight * sin(midAngle)
                )

                // This control point sits at 1.1·waveHeight (0.924 of the radius by default), a
                // quarter step past the midpoint.
                val h2 = waveHeight * 1.1f
                val ctrl2X = centerX + h2 * cos(midAngle + angleStep * 0.25f)
                val ctrl2Y = centerY + h2 * sin(midAngle + angleStep * 0.25f)
                quadraticBezierTo(
                    x1 = ctrl2X,
                    y1 = ctrl2Y,
                    x2 = centerX + radius * cos(angle),
                    y2 = centerY + radius * sin(angle)
                )
            }

            // Repeat the last wave so that it ends back at the starting point
            val lastMidAngle = startAngle + waveCount * angleStep - angleStep / 2
            // These two curves reuse the twelfth wave's angles, starting from and ending at the
            // top rim point.
            val lastH1 = 0.9f * radius
            quadraticBezierTo(
                x1 = centerX + lastH1 * cos(startAngle + (waveCount - 0.75f) * angleStep),
                y1 = centerY + lastH1 * sin(startAngle + (waveCount - 0.75f) * angleStep),
                x2 = centerX + waveHeight * cos(lastMidAngle),
                y2 = centerY + waveHeight * sin(lastMidAngle)
            )

            val lastH2 = waveHeight * 1.1f
            quadraticBezierTo(
                x1 = centerX + lastH2 * cos(lastMidAngle + angleStep * 0.25f),
                y1 = centerY + lastH2 * sin(lastMidAngle + angleStep * 0.25f),
                x2 = centerX + radius * cos(startAngle),
                y2 = centerY + radius * sin(startAngle)
            )

            close()
        }
        return Outline.Generic(path)
    }
}
