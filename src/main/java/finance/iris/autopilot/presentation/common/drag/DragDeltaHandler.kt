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
        // Set before launching, so the flag changes synchronously while the offset update runs
        // later.
        setIsDragging(isDraggingState, true)
        // Each delta starts its own coroutine, and the bounds are passed as State so their values
        // are read when it runs.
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
