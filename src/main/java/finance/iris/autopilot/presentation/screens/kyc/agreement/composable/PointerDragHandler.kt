/*
 * Returns a pointer drag callback that adds each delta to a shared offset and clamps the result to
 * the range from 0 to the threshold, ignoring deltas while the dragging flag is true.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun PointerDragHandler(
    scope: CoroutineScope,
    draggingState: MutableState<Boolean>,
    dragOffsetState: MutableFloatState,
    actionThresholdState: MutableFloatState
): (PointerInputChange, Float) -> Unit =
    dragListener@{ _, delta ->
        if (draggingState.value) return@dragListener

        scope.launch {
            // The offset is read when the launched coroutine runs, not when the event arrives; for
            // example, offset 90, delta 30 and threshold 100 give 100.
            val start = dragOffsetState.floatValue + delta

            // keep the offset between 0 and the threshold
            val clamped = start.coerceIn(
                0f,
                actionThresholdState.floatValue
            )

            dragOffsetState.floatValue = clamped
        }
    }
