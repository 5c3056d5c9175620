package finance.iris.autopilot.presentation.common

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Lays out the [Animatable] waves plus [content] inside one responsive
 * [BoxWithConstraints]. The wave canvas is sized as a multiple of the available
 * constraints, and both the waves and the content are centered. Waves are only
 * drawn while [visible] is set.
 */
@Composable
fun BoxWithConstraintsScope.WavesLayout(
    ratio: Float,
    items: List<Animatable<Float, *>>,
    content: @Composable BoxScope.() -> Unit,
    visible: MutableState<AnimationState>,
    color: Color
) {
        // Size the wave canvas off the box constraints so it adapts to any screen.
        val canvasSize = remember(maxWidth, maxHeight, ratio) {
            // The canvas is [ratio] times the value chosen from the two box values. It is
            // recomputed only when either of them or [ratio] changes.
            val base = minOf(maxWidth, maxHeight)
            base * ratio
        }
        val showWaves = remember { derivedStateOf { visible.value == AnimationState.Running } }

        if (showWaves.value) {
            // Each Animatable draws its own wave, scaled by its current value. All waves share one
            // canvas size and the center.
            for (item in items) {
                // Waves at scale zero or below are skipped entirely.
                if (item.value > 0f) {
                    WaveCircle(
                        value = item.value,
                        modifier = Modifier.size(canvasSize).align(Alignment.Center),
                        color = color
                    )
                }
            }
        }
        // Content is composed after the waves, so it is drawn above them. It is shown whether or
        // not the waves are visible.
        content()
}
