@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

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
        // Launched in scope so the returned lambda can be a plain click handler while the sheet
        // hides in a coroutine; onDismiss runs once it is hidden.
        sheetState.hide()
        onDismiss()
    }
}
