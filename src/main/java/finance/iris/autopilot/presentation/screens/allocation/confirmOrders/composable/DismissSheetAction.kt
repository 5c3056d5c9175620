/*
 * Callback object that hides a bottom sheet, then clears visibleState and calls onDismiss.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val visibleState: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // hide suspends until the sheet finishes hiding, so both later steps wait for it; if scope
        // is cancelled first, neither runs.
        scope.launch {
            sheetState.hide()
            visibleState.value = false
            onDismiss()
        }
    }

}
