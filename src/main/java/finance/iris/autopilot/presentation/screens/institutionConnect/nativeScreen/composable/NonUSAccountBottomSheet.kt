/*
 * Shows a full-height modal sheet for a broker while visible is true, and builds its body with
 * InstitutionConnectBottomSheet. That body gets the same coroutine scope and sheet state used
 * here, so both can animate this sheet. On an outside dismiss, the sheet slides down first and
 * only then calls dismiss.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.theme.APColor
import kotlinx.coroutines.launch

@Composable
fun NonUSAccountBottomSheet(
    visible: Boolean,
    broker: BrokerName,
    takeMeBackPressed: () -> Unit,
    dismiss: () -> Unit
) {
    // 1) remember sheet state with skipPartiallyExpanded = true for full-height sheet
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The remembered scope lets the suspending hide() be launched from the plain onDismissRequest
    // callback.
    val scope = rememberCoroutineScope()

    // When visible becomes false the sheet leaves composition directly, without sheetState.hide()
    // being called first.
    if (visible) {
        // With no drag handle and zero content insets, the content fills the sheet edge to edge.
        // Behind it, the rest of the screen is dimmed with 60% black.
        ModalBottomSheet(
            onDismissRequest = {
                // slide down then call dismiss()
                scope.launch { sheetState.hide() }
                    .invokeOnCompletion { dismiss() }
            },
            sheetState = sheetState,
            containerColor = APColor.paletteN,
            scrimColor = Color.Black.copy(alpha = .6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // 2) sheet content
            InstitutionConnectBottomSheet(scope, sheetState, dismiss, takeMeBackPressed, 1)(this)
        }
    }
}
