/*
 * Turns hiding a Material 3 sheet and then running a callback into a plain no-argument function.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class DismissSheetAction(
    val sheetState: SheetState,
    val onDismiss: Function0<*>,
    val scope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            // hide suspends until the sheet finishes hiding, so onDismiss runs afterwards; if the
            // scope is cancelled first, it is skipped.
            sheetState.hide()
            onDismiss()
        }
    }
}
