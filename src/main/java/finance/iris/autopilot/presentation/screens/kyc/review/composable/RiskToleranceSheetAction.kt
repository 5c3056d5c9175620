/*
 * Hides the risk-tolerance bottom sheet from a callback, then runs a dismiss action. Each call
 * launches a coroutine in the given scope because SheetState.hide suspends, and the selector picks
 * the helper.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback wrapper that launches the risk-tolerance mismatch sheet coroutines.
@OptIn(ExperimentalMaterial3Api::class)
class RiskToleranceSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val selector: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (selector) {
            0 -> scope.launch(block = { hideOnDismissRequest(sheetState, onDismiss) })
            // Here onDismiss runs from the completion handler, so it fires even if hiding is
            // cancelled or fails; in the other branches it runs only after hide returns normally.
            1 -> scope.launch(block = { hideSheet(sheetState) })
                .invokeOnCompletion { onDismiss() }
            else -> scope.launch(block = { hideOnAction(sheetState, onDismiss) })
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideOnDismissRequest(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    onDismiss()
}

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideSheet(sheetState: SheetState) {
    sheetState.hide()
}

/**
 * Same steps as hideOnDismissRequest.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideOnAction(sheetState: SheetState, onAction: () -> Unit) {
    sheetState.hide()
    onAction()
}
