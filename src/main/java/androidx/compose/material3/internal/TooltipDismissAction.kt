/*
 * Dismisses a visible tooltip in a coroutine and clears the caller's visibility flag; when the
 * tooltip is not visible, invoking it does nothing.
 */
package androidx.compose.material3.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss the tooltip and reset the visibility of this tooltip
 */
@OptIn(ExperimentalMaterial3Api::class)
class TooltipDismissAction(
    val tooltipState: TooltipState,
    val scope: CoroutineScope,
    val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if(tooltipState.isVisible) {
            scope.launch {
                tooltipState.dismiss()
            }
            // The flag is cleared at once, before the launched dismiss finishes.
            visibleState.value = false
        }
    }
}
