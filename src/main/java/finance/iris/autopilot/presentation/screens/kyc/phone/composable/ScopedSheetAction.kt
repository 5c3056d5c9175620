/*
 * Wraps the steps that hide a Material 3 bottom sheet and then run a callback as a no-argument
 * function, so one object can be passed wherever a () -> Unit handler is expected.
 */
package finance.iris.autopilot.presentation.screens.kyc.phone.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ScopedSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onComplete: () -> Unit,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 runs onComplete inside the coroutine; any other variant runs it once the hide job completes.
        when (variant) {
            0 -> scope.launch {
                sheetState.hide()
                onComplete()
            }
            else -> scope.launch {
                sheetState.hide()
            }.invokeOnCompletion { onComplete() }
        }
    }
}
