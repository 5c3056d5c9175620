/*
 * Shows a full-height bottom sheet while broker is non-null. A swipe or scrim tap and the sheet
 * content's own dismiss action both run the same animated hide before onDismiss fires.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun DontSeeBrokerageModal(broker: FeatureBroker?, flag: Boolean, onDismiss: () -> Unit, onRequestPermission: () -> Unit, onNavigateCreateBroker: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Hides the sheet, waits briefly, then notifies the caller.
    val dismissSheet: () -> Unit = remember(onDismiss) {
        {
            scope.launch {
                sheetState.hide()
                delay(100L)
                onDismiss()
            }
        }
    }
    if (broker != null) {
        // Zero insets and no drag handle let the content draw edge to edge, and flag is passed
        // through to the content unchanged.
        ModalBottomSheet(onDismissRequest = dismissSheet, sheetState = sheetState, containerColor = Color.White, scrimColor = Color.Black.copy(alpha = 0.6f), dragHandle = null, contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) { DontSeeBrokerageSheetContent(flag, onRequestPermission, onNavigateCreateBroker, dismissSheet) }
    }
}
