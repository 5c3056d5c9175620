/*
 * Sets the lock state to the starting value for the requested direction, then runs the code-morph
 * and lock-scale animations together toward one shared end value. It returns once both are done.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun AnimateCodeToLock(
    unlocked: Boolean,
    lockType: MutableState<LockType>,
    codeMorphAnimatable: Animatable<Float, AnimationVector1D>,
    lockScaleAnimatable: Animatable<Float, AnimationVector1D>
) {
    // Unknown is the state the unlock sequence advances from, while None makes that sequence do
    // nothing.
    val newLockType = if (unlocked) LockType.Unknown else LockType.None
    lockType.value = newLockType

    val target = if (unlocked) 1f else 0f
    val tweenSpec = tween<Float>(
        durationMillis = 240,
        easing = FastOutSlowInEasing
    )
    val delayedTweenSpec = tween<Float>(
        durationMillis = 240,
        delayMillis = 40,
        easing = FastOutSlowInEasing
    )

    coroutineScope {
        launch { codeMorphAnimatable.animateTo(target, tweenSpec) }
        // The scale starts 40 ms after the morph, so it ends at 280 ms.
        launch { lockScaleAnimatable.animateTo(target, delayedTweenSpec) }
    }
}
