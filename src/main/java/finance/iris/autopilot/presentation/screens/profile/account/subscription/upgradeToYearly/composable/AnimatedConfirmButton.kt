/*
 * Renders a themed confirm button whose label alternates on each click and whose size pulses
 * through a scale value. The click handler sets an animation flag that keys a coroutine effect.
 * That effect drives the scale state, which the button's graphics layer reads, and then clears the
 * flag so a later click can start it again. Label, scale and flag are remembered state kept across
 * recompositions.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.theme.APTypography
import finance.iris.autopilot.utils.HapticFeedbackManager

/**
 * Confirmation button that switches its label between [title] and [subtitle] on click.
 *
 * Each click runs [onConfirm], uses haptic feedback and plays a short pulse-like scale animation.
 */
@Composable
fun AnimatedConfirmButton(
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    containerColor: Color?,
    contentColor: Color?,
    animationDuration: Long,
    textStyle: TextStyle?,
    uppercase: Boolean,
    title: String,
    subtitle: String = stringResource(R.string.lbl_confirm_upgrade),
) {
    val showTitle = remember { mutableStateOf(true) }
    val isAnimating = remember { mutableStateOf(false) }
    val scale = remember { mutableStateOf(1f) }
    val context = LocalContext.current
    val haptic = remember { HapticFeedbackManager(context = context) }

    // Pulse the button twice whenever an animation is requested
    LaunchedEffect(isAnimating.value) {
        // The effect also reruns when the flag drops back to false, and on first composition with
        // false; this guard makes those runs do nothing.
        if (!isAnimating.value) return@LaunchedEffect

        // Each pulse is half of animationDuration down plus half up, so two pulses take twice
        // animationDuration.
        repeat(2) {
            animate(
                initialValue = 1f,
                targetValue = 0.96f,
                animationSpec = tween((animationDuration / 2).toInt(), easing = FastOutSlowInEasing),
            ) { value, _ ->
                scale.value = value
            }

            animate(
                initialValue = 0.96f,
                targetValue = 1f,
                animationSpec = tween((animationDuration / 2).toInt(), easing = FastOutSlowInEasing),
            ) { value, _ ->
                scale.value = value
            }
        }

        // Clearing the flag changes the effect key, so a later click that flips it to true starts
        // a new run; a click while it is still true does not restart the effect.
        isAnimating.value = false
    }

    val text = if (showTitle.value) title else subtitle

    ThemedButton(
        text,
        {
            haptic.performTick()
            onConfirm()
            isAnimating.value = true
            // Toggling on each click means odd clicks show subtitle and even clicks show title
            // again.
            showTitle.value = !showTitle.value
        },
        ButtonStyle.Regular,
        modifier
            .graphicsLayer {
                // Scale is read inside the layer block, so each animation frame updates the drawn
                // layer.
                scaleX = scale.value
                scaleY = scale.value
            },
        enabled,
        containerColor,
        contentColor,
        null,
        textStyle = textStyle ?: APTypography.typography.titleSmall.copy(fontWeight = FontWeight.Normal),
    )
}
