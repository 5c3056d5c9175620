/*
 * Shows a text that pulses in size without end. An infinite transition moves one float back and
 * forth between startScale and endScale, and the Text applies that float as a graphics-layer scale
 * on both axes.
 */
package finance.iris.autopilot.presentation.common.animation

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle

/**
 * With the defaults the scale eases from 1.0 up to 1.1 over 750 ms and then reverses back to 1.0,
 * so one full grow-and-shrink cycle lasts 1500 ms.
 */
@Composable
fun AnimatedTextScale(
    text: String,
    startScale: Float = 1f,
    endScale: Float = 1.1f,
    style: TextStyle?
) {
    // Create an infinite transition
    val infiniteTransition = rememberInfiniteTransition(
        label = "Story card infinite transition"
    )

    // Animate the scale of the text
    val scale by infiniteTransition.animateFloat(
        initialValue = startScale,
        targetValue = endScale,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 750,
                easing = EaseInOut
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "$text title text scale"
    )

    // The scale is applied in the graphics layer, so the text draws larger without changing its
    // measured layout size, and nearby items do not move as it pulses.
    Text(
        text = text,
        modifier = Modifier
            .graphicsLayer {
                // Using the same value on both axes keeps the aspect ratio. A null style falls
                // back to the default text style.
                scaleX = scale
                scaleY = scale
            },
        style = style ?: TextStyle.Default
    )
}
