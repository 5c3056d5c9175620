/*
 * Shakes an Animatable's value: three 50 ms runs toward -30, each restarting from the starting
 * value, then 50 ms back to 0, 200 ms in all.
 */
package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween

suspend fun Animatable<Float, AnimationVector1D>.animateOffsetShake() = with(this) {
    val repeatableSpec = repeatable<Float>(3, tween(50), repeatMode = RepeatMode.Restart)
    animateTo(-30f, repeatableSpec)
    animateTo(0f, tween(50))
}
