/*
 * Shows the current toast, if there is one, as the content of an animated-visibility block,
 * because the object is itself a composable lambda over AnimatedVisibilityScope. When a toast is
 * present, it plays haptic feedback once per toast value and then draws a ToastView whose tap
 * calls onDismiss. A null toast draws nothing.
 */
package finance.iris.autopilot.presentation.common.warning

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import finance.iris.autopilot.utils.HapticFeedbackManager

/**
 * Toast Container Content
 */
class ToastContainerContent
constructor(
        val toast: ToastConfig?,
        val haptics: HapticFeedbackManager,
        val onDismiss: () -> Unit) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // A null toast composes nothing, so no effect is launched and there is no tap target.
        toast?.let { it ->
            LaunchedEffect(key1 = toast) {
                // The effect is keyed on the toast, so the feedback runs again only when an
                // unequal toast value arrives, not on every recomposition.
                toastFeedback(
                    toast = toast,
                    haptics = haptics,
                )
            }
            // Remembered so the same interaction source survives recomposition; with indication
            // set to null, a tap shows no ripple.
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // built once for the lifetime of this composition
            val modifier = remember {
                Modifier
                    .testTag(
                        tag = "TopToastLayout")
                    .clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            toastDismiss(
                                toast = it,
                                onDismiss = onDismiss,
                            )
                        })
            }
            // The toast's subtitle is passed as the view's message line.
            ToastView(
                title = it.title,
                modifier = modifier,
                message = it.subtitle,
                toastStyle = it.toastStyle)
        }
    }
}

// Haptic feedback for a shown toast, as ToastContainer gives it: only when the config asks for it.
private fun toastFeedback(toast: ToastConfig, haptics: HapticFeedbackManager) {
    if (toast.enableHapticFeedbackManager) {
        haptics.performDoubleClick()
    }
}

// A tap on the toast dismisses it, as in ToastContainer.
@Suppress("UNUSED_PARAMETER")
private fun toastDismiss(toast: ToastConfig, onDismiss: () -> Unit) {
    onDismiss()
}
