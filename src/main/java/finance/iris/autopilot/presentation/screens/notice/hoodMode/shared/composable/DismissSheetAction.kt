/*
 * Turns the suspending hide-then-notify sequence for a bottom sheet into a plain () -> Unit
 * callback; each invoke launches that sequence in the supplied scope.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DismissSheetAction(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Invoke returns at once and onDismiss runs later, after hide finishes and the 100 ms
        // delay passes; if the scope is cancelled first, onDismiss never runs.
        scope.launch {
            dismissAction(sheetState = sheetState, onDismiss = onDismiss)
        }
    }
}

// Same sequence as NoticeBottomSheet's dismissAction: hide, let the animation settle, then notify.
private suspend fun dismissAction(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    delay(100)
    onDismiss()
}
