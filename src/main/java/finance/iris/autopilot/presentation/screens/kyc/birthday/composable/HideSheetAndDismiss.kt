/*
 * Dismiss handler that hides the bottom sheet in a coroutine and calls onDismiss afterwards.
 */
package finance.iris.autopilot.presentation.screens.kyc.birthday.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAndDismiss(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : Function0<Unit> {
    public override fun invoke() {
        val localCoroutineScope = scope
        val localSheetState = sheetState
        // The completion handler runs on normal finish and on cancellation alike, so onDismiss is
        // not skipped if the hide animation is cut short.
        localCoroutineScope.launch {
            localSheetState.hide()
        }.invokeOnCompletion { onDismiss() }
    }
}
