/*
 * Draws two layered wave shapes across the full width of a canvas, filled in one color at two
 * opacities. When enabled, an infinite transition sweeps a phase angle from 0 to 360 degrees every
 * 3 seconds, and the canvas rebuilds both paths with that phase each time it draws. When disabled,
 * the phase stays at 0 and the waves are static.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import kotlin.math.cos
import kotlin.math.sin

@Composable
internal fun AnimatedWaveBackground(
    modifier: Modifier,
    color: Color,
    durationMillis: Int ,
    enabled: Boolean
    ) {

    // Phase of the waves in degrees; stays still when the animation is disabled
    val offset = if (enabled) {
        val transition = rememberInfiniteTransition("wave")
        transition.animateFloat(
            0f,
            360f,
            infiniteRepeatable(tween(3000, 0, LinearEasing), RepeatMode.Restart),
            label = "waveOffset"
        )
            .value
    } else {
        0f
    }

    Canvas(
        modifier.fillMaxWidth()
    ) {
        val width = size.width
        // A fixed 40 px baseline, not the canvas height; the waves swing around y = 40 and y = 48,
        // and each fill reaches up to negative y, past the canvas top.
        val height = 40f

        val path1 = Path().apply {
            moveTo(0f, height)
            var x = 0f
            val amplitude = 10f
            val frequency = 0.02f
            // Samples every 5 px; the closing lineTo calls then run up to the top edge and back to
            // close the shape.
            while (x <= width) {
                // Example: at x = 0 and offset 90, y = 10 * sin(π/2) + 40 = 50.
                val y = amplitude * sin(frequency * x + Math.toRadians(offset.toDouble())).toFloat() + height
                lineTo(x, y)
                x += 5f
            }
            lineTo(width, -height)
            lineTo(0f, -height)
            close()
        }

        val path2 = Path().apply {
            moveTo(0f, height * 1.2f)
            var x = 0f
            val amplitude = 12f
            val frequency = 0.025f
            while (x <= width) {
                // This wave's phase moves 1.5 times as fast as the first, so the two waves slide
                // against each other.
                val y = amplitude * cos(frequency * x + Math.toRadians(offset * 1.5)).toFloat() + height * 1.2f
                lineTo(x, y)
                x += 5f
            }
            lineTo(width, -height * 1.2f)
            lineTo(0f, -height * 1.2f)
            close()
        }

        // path2 is drawn last, so the more opaque wave sits on top.
        drawPath(path1, color = color, alpha = .33f)
        drawPath(path2, color = color, alpha = .85f)
    }

}
