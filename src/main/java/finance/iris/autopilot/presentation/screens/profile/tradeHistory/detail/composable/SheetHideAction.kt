/*
 * Wraps a sheet-dismiss step as a plain no-argument function, so it can be passed wherever a () ->
 * Unit callback is expected.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetHideAction(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // onDismiss runs only after the suspending hide returns, so the sheet finishes hiding
        // first.
        scope.launch {
            sheetState.hide()
            onDismiss()
        }
    }
}
