/*
 * Shows a pill-shaped chip with an icon and a text section with a close button, and animates
 * between a loading look and an idle look. While the loading parameter is true, the icon shrinks
 * to 80% and spins in a coroutine kept in rotationJob, and the text section is hidden. When
 * loading turns false, stopLoadingAndResetRotation keeps the loading look until minDuration has
 * passed since loading began. It then turns the icon upright, and only after that clears
 * isLoading. Setting visible to false, or tapping close, fades the whole chip out through
 * isVisible.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun RotatingExpandingChip(
    painter: Painter,
    text: String,
    loading: Boolean,
    visible: Boolean,
    modifier: Modifier,
    minDuration: Int,
) {
    // Starts true whatever the visible parameter is; both the visible effect and the close button
    // clear it.
    var isVisible by remember { mutableStateOf(true) }
    // Lags behind the loading parameter: it turns false only after the minimum duration and the
    // upright turn finish, so the shrink and the hidden text last at least that long.
    var isLoading by remember { mutableStateOf(loading) }
    // Stays null until loading first becomes true, and in that case stopping adds no delay.
    var loadingStartTime by remember { mutableStateOf<Long?>(null) }

    val rotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    // The spin is launched in the composition scope, not in a LaunchedEffect's scope, so
    // restarting an effect does not stop it; that is why each path cancels it explicitly.
    var rotationJob by remember { mutableStateOf<Job?>(null) }

    val transition = updateTransition(isLoading, label = "LoadingTransition")

    val chipScale by transition.animateFloat(
        transitionSpec = { tween(300) }
    ) { state -> if (state) 0.8f else 1f }

    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(300)
    )

    LaunchedEffect(loading) {
        if (loading) {
            isLoading = true
            loadingStartTime = System.currentTimeMillis()
            rotationJob?.cancel()
            // Spins the icon in full turns until the job is cancelled
            rotationJob = coroutineScope.launch {
                while (isActive) {
                    rotation.animateTo(
                        targetValue = rotation.value + 360f,
                        animationSpec = tween(
                            durationMillis = 800,
                            easing = LinearEasing
                        )
                    )
                    // Drops whole turns so the value stays below 360 between turns; for example,
                    // 360 becomes 0 with no visible jump.
                    rotation.snapTo(rotation.value % 360f)
                }
            }

        } else {
            stopLoadingAndResetRotation(
                minDurationMs = minDuration,
                loadingStartTime = loadingStartTime,
                rotationAnim = rotation,
                onAnimationComplete = { isLoading = false }
            )
            // The spin coroutine is cancelled and awaited only after the upright turn, then
            // forgotten so a later start begins fresh.
            rotationJob?.cancelAndJoin()
            rotationJob = null
        }
    }

    LaunchedEffect(visible) {
        if (!visible) {
            // The reset is skipped when not loading, so hiding an idle chip only fades it.
            if (isLoading) {
                stopLoadingAndResetRotation(
                    minDurationMs = minDuration,
                    loadingStartTime = loadingStartTime,
                    rotationAnim = rotation,
                    onAnimationComplete = { isLoading = false }
                )
                rotationJob?.cancelAndJoin()
                rotationJob = null
            }

            isVisible = false
        }
    }

    // Only alpha changes when the chip is hidden, so the row keeps its layout space at opacity 0;
    // a 50 percent corner radius makes the clip a pill.
    Row(
        modifier = modifier
            .alpha(alpha)
            .clip(RoundedCornerShape(50))
            .background(APColor.paletteB, shape = RectangleShape)
            .border(
                1.dp,
                Color.Black.copy(alpha = 0.02f),
                RoundedCornerShape(50)
            )
            .padding(dimensionResource(R.dimen.padding_small))
            .animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {

        Box(
            modifier = Modifier
                .size(28.dp)
                .graphicsLayer {
                    // Reading the animated values inside graphicsLayer updates the layer each
                    // frame without recomposing the row.
                    rotationZ = rotation.value
                    scaleX = chipScale
                    scaleY = chipScale
                },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(28.dp)
            )
        }

        // Hiding the text while loading narrows the row, and animateContentSize animates that
        // width change.
        AnimatedVisibility(visible = !isLoading) {
            CloseButtonRowContent(text, onCloseClick = { isVisible = false })
        }
    }
}

// Keeps the loading state for at least minDurationMs, then turns the icon back to its upright position.
private suspend fun stopLoadingAndResetRotation(
    minDurationMs: Int,
    loadingStartTime: Long?,
    rotationAnim: Animatable<Float, AnimationVector1D>,
    onAnimationComplete: () -> Unit
) {
    loadingStartTime?.let { startTime ->
        val elapsed = System.currentTimeMillis() - startTime
        // For example, with minDurationMs 1000 and loading stopped 400 ms after it started,
        // remaining is 600 and the delay is 600 ms; if more than 1000 ms have passed, remaining is
        // negative and there is no delay.
        val remaining = minDurationMs - elapsed
        if (remaining > 0) {
            delay(remaining)
        }
    }
    // Animates from wherever the spin stopped to 360, which looks the same as 0, so the icon ends
    // upright; from 90 it turns 270 more degrees in 300 ms.
    rotationAnim.animateTo(
        targetValue = 360f,
        animationSpec = tween(
            durationMillis = 300
        )
    )
    // Called only after the delay and the turn finish, so the caller's isLoading flips last.
    onAnimationComplete()
}
