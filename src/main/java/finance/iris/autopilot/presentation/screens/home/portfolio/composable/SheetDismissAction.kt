package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds the dismiss callback of a bottom sheet: hides the sheet in the given scope, then notifies the caller.
@OptIn(ExperimentalMaterial3Api::class)
internal fun onSheetDismissAction(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
): () -> Unit = {
    scope.launch {
        // hide() suspends until the sheet has finished hiding, so onDismiss runs only after that;
        // if the hide is cancelled, onDismiss is skipped.
        sheetState.hide()
        onDismiss()
    }
}
