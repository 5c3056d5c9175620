/*
 * Shakes an error message: the animatable moves to -8 over 40 ms four times, restarting from its
 * starting value each time, then eases back to 0 over 40 ms. Null or blank messages skip the
 * shake.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween

suspend fun shakeErrorMessage(
    errorMessage: String?,
    shakeAnimatable: Animatable<Float, AnimationVector1D>
) {
    if (errorMessage.isNullOrBlank()) return

    shakeAnimatable.animateTo(
        targetValue = -8f,
        animationSpec = repeatable(
            iterations = 4,
            animation = tween(40)
        )
    )
    shakeAnimatable.animateTo(
        0f,
        tween(40)
    )
}
