package finance.iris.autopilot.presentation.screens.addFunds.chooseBank.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddFundsChooseBankModal(
    dismissModal: () -> Unit,
    visible: Boolean,
    status: ExternalBrokerAccount.Status
) {
    // Kept outside the visible check so the same sheet state survives while the sheet is hidden
    // and shown again.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    if (visible) {
        ModalBottomSheet(
            onDismissRequest = { scope.launch { sheetState.hide() }.invokeOnCompletion { dismissModal() } },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) }
        ) {
            // dismissModal runs from invokeOnCompletion, so it fires only after sheetState.hide()
            // finishes or its coroutine is cancelled. onDismissRequest uses the same path.
            ModalBody({ scope.launch { sheetState.hide() }.invokeOnCompletion { dismissModal() } }, status)
        }
    }
}
