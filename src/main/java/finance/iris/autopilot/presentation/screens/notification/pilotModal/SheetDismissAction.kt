/*
 * Wraps hiding a sheet as a plain no-argument function, so it can be passed anywhere a () -> Unit
 * callback is expected.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.notification.pilotModal

import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the sheet and calls [onDismiss] once hiding has finished.
 */
class SheetDismissAction(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // invokeOnCompletion also fires when the hide coroutine is cancelled or fails, so
        // onDismiss still runs if the scope dies mid-animation.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
}
