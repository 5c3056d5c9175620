/*
 * Draws pulsing circular waves behind a centered 144dp image or custom content. WavesAnimation
 * runs three Animatables forever, each started from its own LaunchedEffect with a fixed stagger.
 * It turns their values into the scale and alpha of WaveCircle layers stacked under the image.
 * RipplesAnimation runs three waves a bounded number of times after a first delay, tracks progress
 * in an AnimationState remembered in composition, and passes the Animatables and that state to
 * WavesLayout.
 */
package finance.iris.autopilot.presentation.common

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.presentation.theme.APColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@Composable
fun WavesAnimation(
    modifier: Modifier,
    @DrawableRes resId: Int
) {
    // Remembered so the three Animatables and their running animations survive recomposition; each
    // one drives one wave layer.
    val logoWaves = remember {
        listOf(
            Animatable(0f),
            Animatable(0f),
            Animatable(0f)
        )
    }
    logoWaves.forEachIndexed { index, item ->
        LaunchedEffect(item) {
            // Wave 0 starts at once, wave 1 after 700 ms and wave 2 after 1400 ms, so they stay
            // 700 ms apart on every 3500 ms cycle.
            delay(index * 700L) // Delay each animation separately
            item.animateTo(
                targetValue = 2f,
                animationSpec = infiniteRepeatable(
                    keyframes {
                        durationMillis = 3500
                        // Each cycle starts at 0 and holds 0 for the first 300 ms. It grows to 2
                        // by 2800 ms, then holds 2 until 3500 ms, when Restart jumps back to 0.
                        0f at 300 with LinearEasing
                        2f at 2800 with FastOutSlowInEasing
                        2f at 3500
                    },
                    RepeatMode.Restart
                )
            )
        }
    }
    // Reading the values inside derivedStateOf makes this composable recompose whenever any wave's
    // value changes, so the circles below update every frame.
    val animatedValues by remember { derivedStateOf { logoWaves.map { it.value } } }
    Box(
        modifier = modifier
    ) {
        animatedValues.forEach { value ->
            WaveCircle(
                modifier = Modifier
                    .size(144.dp)
                    .align(Alignment.Center),
                value = value
            )
        }
        // Drawn after the circles so the image sits on top of them.
        Image(
            modifier = Modifier
                .size(144.dp)
                .align(Alignment.Center),
            painter = painterResource(resId),
            contentDescription = null
        )
    }
}

/**
 * Starts staggered ripple waves [delay] ms after entering composition, runs each of them
 * [iterations] times and then marks the animation state as completed.
 */
@Composable
fun RipplesAnimation(
    modifier: Modifier,
    amplitude: Float,
    color: Color,
    delay: Long = 1000L,
    iterations: Int = 1,
    duration: Int = 5000,
    content: @Composable BoxScope.() -> Unit
) {
    val state = remember { mutableStateOf(AnimationState.Idle) }
    val logoWaves = remember {
        listOf(
            Animatable(0f),
            Animatable(0f),
            Animatable(0f)
        )
    }
    // Restarts when delay, iterations or duration change, but the Idle check below blocks a second
    // run once the state has left Idle.
    LaunchedEffect(delay, iterations, duration) {
        delay(delay)
        if (state.value == AnimationState.Idle) {
            state.value = AnimationState.Running
            val jobs =
                logoWaves.mapIndexed { index, item ->
                    launch {
                        // Integer division: with the default 5000 ms the step is 5000 / 3 / 2 =
                        // 833 ms, so the waves start at 0, 833 and 1666 ms.
                        delay(index * (duration / logoWaves.size / 2).toLong()) // Delay each
                        // animation
                        // separately
                        repeat(iterations) { iteration ->
                            item.animateTo(
                                targetValue = 1f,
                                animationSpec = keyframes {
                                    durationMillis = duration
                                    0f at 300 with LinearEasing
                                    // With 5000 ms this key falls at 4000 ms. The wave holds 0 for
                                    // 300 ms, reaches 1 at 4000 ms and stays at 1 until the end.
                                    1f at (duration.toDouble() / 1.25).toInt() with FastOutSlowInEasing
                                }
                            )
                            // Reset the wave before the next iteration, but not after the last one
                            if (iteration < iterations - 1) {
                                item.snapTo(0f)
                            }
                        }
                    }
                }
            // Completed is set only after every wave has finished all of its iterations.
            jobs.joinAll()
            state.value = AnimationState.Completed
        }
    }
    BoxWithConstraints(modifier = modifier) {
        WavesLayout(
            items = logoWaves,
            ratio = 0.75f,
            color = color,
            visible = state,
            content = content
        )
    }
}

@Composable
fun WaveCircle(
    value: Float,
    color: Color = APColor.paletteP,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .graphicsLayer {
                // The same value drives both scale and alpha, so a wave fades in as it grows; at 0
                // it has zero size and is invisible.
                scaleX = value
                scaleY = value
            }
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(
                color = color,
                alpha = value
            )
        }
    }
}
