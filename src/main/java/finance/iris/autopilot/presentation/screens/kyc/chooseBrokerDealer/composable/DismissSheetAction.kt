package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun DismissSheetAction(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
): () -> Unit = {
    scope.launch {
        // Launched in scope so the returned lambda can be a plain click handler while dismissSheet
        // runs in a coroutine.
        dismissSheet(sheetState = sheetState, onDismiss = onDismiss)
    }
}
