/*
 * Turns each drag delta into a snap of the shared offset Animatable, clamped by the current
 * resting bounds. Each invocation flags dragging and then launches its own coroutine in the given
 * scope. The bounds are read inside that coroutine, so a bound that changes between the delta and
 * the snap takes effect at once.
 */
package finance.iris.autopilot.presentation.common.drag

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragDeltaHandler(
    private val scope: CoroutineScope,
    private val isDraggingState: MutableState<Boolean>,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val heightState: MutableState<ExpandableDimensions>,
    private val maxOffsetState: State<Float>,
    private val minOffsetState: State<Float>
) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        // The flag is set synchronously before the launch, so observers see dragging even before
        // the snap runs; nothing shown here sets it back to false.
        setIsDragging(isDraggingState, true)
        scope.launch {
            settleDragState(
                offsetAnimatable = offsetAnimatable,
                delta = delta,
                heightState = heightState,
                maxOffsetState = maxOffsetState,
                minOffsetState = minOffsetState
            )
        }
    }
}

private fun setIsDragging(isDraggingState: MutableState<Boolean>, isDragging: Boolean) {
    isDraggingState.value = isDragging
}

/**
 * Moves the sheet by [delta], as ExpandableComposable's draggable state does: past the resting
 * offsets only half the delta applies, and the offset stays within 50 px above the top and 30%
 * past the partial offset.
 */
private suspend fun settleDragState(
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    delta: Float,
    heightState: MutableState<ExpandableDimensions>,
    maxOffsetState: State<Float>,
    minOffsetState: State<Float>
) {
    val currentOffset = offsetAnimatable.value
    val nextOffset = currentOffset + delta
    // This expression equals half the delta; with bounds 0 to 400, offset 390 and delta 20, the
    // next offset 410 is out of range, so only 10 applies.
    val actualDrag =
        if (nextOffset < minOffsetState.value || nextOffset > maxOffsetState.value) delta - 0.5f * delta else delta
    // coerceIn throws IllegalArgumentException if the lower limit exceeds the upper, for example
    // min 0 with max -100 giving -50 over -130.
    offsetAnimatable.snapTo(
        (currentOffset + actualDrag).coerceIn(
            minimumValue = minOffsetState.value - 50f,
            maximumValue = maxOffsetState.value * 1.3f
        )
    )
}
