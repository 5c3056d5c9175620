/*
 * Callback object that hides a bottom sheet and then calls onDismiss, like DismissSheetAction but
 * without a visibility flag.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope,
) : () -> Unit {

    override fun invoke() {
        // onDismiss runs only after hide returns.
        scope.launch {
            sheetState.hide()
            onDismiss()
        }
    }

}
