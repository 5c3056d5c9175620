/*
 * Turns hiding a sheet and then dismissing it into a plain function value that can be passed
 * wherever a no-argument callback is expected.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissAction(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            // This runs only after the suspending hide() returns, so it is skipped if hide() is
            // cancelled.
            onDismiss()
        }
    }
}
