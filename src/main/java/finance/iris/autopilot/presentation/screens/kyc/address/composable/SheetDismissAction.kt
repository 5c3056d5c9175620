@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.kyc.address.composable

import androidx.compose.material3.SheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Clears focus and hides the sheet, then runs the callback once the hiding job completes.
internal val dismissAddressSheet = fun (
    scope: CoroutineScope,
    focusManager: FocusManager,
    sheetState: SheetState,
    onComplete: () -> Unit
) {
    // invokeOnCompletion fires however the job ends, so onComplete runs even if the hide animation
    // is cancelled or throws.
    scope.launch {
        focusManager.clearFocus()
        sheetState.hide()
    }.invokeOnCompletion { onComplete() }
}
