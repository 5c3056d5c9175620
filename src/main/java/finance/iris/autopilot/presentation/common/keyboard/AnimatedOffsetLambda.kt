package finance.iris.autopilot.presentation.common.keyboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Offset or graphics-layer lambda driven by [animatable], selected by [variant].
 */
class AnimatedOffsetLambda(
    val animatable: Animatable<Float, AnimationVector1D>,
    val variant: Int,
) : Function1<Any, Any> {
    /**
     * The offset variants ignore p1 and read only the animatable.
     */
    override fun invoke(p1: Any): Any =
        when (variant) {
            // Rounds to nearest: 2.6 gives 2.6 → 3.
            0 -> IntOffset(
                x = animatable.value.roundToInt(),
                y = 0,
            )
            // Truncates toward zero instead: 2.6 gives 2, -2.6 gives -2.
            1 -> IntOffset(
                x = animatable.value.toInt(),
                y = 0,
            )
            // p1 must be a GraphicsLayerScope here; the factor is π/180, so 90 becomes about
            // 1.5708.
            2 -> {
                // The animated value is in degrees and is passed on in radians
                (p1 as GraphicsLayerScope).H0(animatable.value * 0.017453292f)
                Unit
            }
            else -> IntOffset(
                x = animatable.value.roundToInt(),
                y = 0,
            )
        }
}
