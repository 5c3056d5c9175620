/*
 * Returns a release action for a swipe control: if the shared offset is below the threshold, the
 * offset animates back to 0; otherwise onComplete runs and the offset is left where it is.
 */
package finance.iris.autopilot.presentation.screens.kyc.agreement.composable

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun SwipeThresholdAction(
    scope: CoroutineScope,
    onComplete: () -> Unit,
    dragOffsetState: MutableFloatState,
    actionThresholdState: MutableFloatState
): () -> Unit =
    actionState@{
        val offset = dragOffsetState.floatValue
        val threshold = actionThresholdState.floatValue

        // Reaching the threshold exactly counts as done: offset 100 with threshold 100 calls
        // onComplete.
        if (offset < threshold) {
            // cancel: slide the button back to its start
            scope.launch {
                animate(dragOffsetState.floatValue, 0f) { value, _ ->
                    dragOffsetState.floatValue = value
                }
            }
            return@actionState
        }

        // proceed
        onComplete()
    }
