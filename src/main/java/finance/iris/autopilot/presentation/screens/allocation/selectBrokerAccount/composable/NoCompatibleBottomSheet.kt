/*
 * Shows a modal bottom sheet with NoCompatibleBottomSheetContent for the given info, or nothing
 * when info is null. Taps outside do not dismiss it. A dismiss request and the content's accept
 * action both run the same routine, which animates the sheet closed before calling onDismiss.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color

import finance.iris.autopilot.domain.full.models.broker.FinancialInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoCompatibleBottomSheet(info: FinancialInfo?, onDismiss: () -> Unit) {
    // skipPartiallyExpanded makes the sheet open directly to its expanded state, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val scope = rememberCoroutineScope()

    // Hides the sheet, waits briefly, then notifies the caller
    val onDismissHideScope: () -> Unit = remember(scope, sheetState, onDismiss) {
        {
            // The work is launched in the composition's scope because hide() suspends until the
            // animation ends. The remember keys rebuild the lambda when onDismiss changes, so the
            // latest callback is the one invoked.
            scope.launch {
                sheetState.hide()
                delay(100L)
                onDismiss()
            }
        }
    }

    // If info turns null while the sheet is shown, the sheet leaves composition at once, without
    // the hide animation.
    if (info != null)
        ModalBottomSheet(
            onDismissRequest = onDismissHideScope,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.4f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            properties = ModalBottomSheetProperties(
                shouldDismissOnClickOutside = false
            ),
            content = {
                NoCompatibleBottomSheetContent(
                    info = info,
                    onAcceptCLicked = onDismissHideScope
                )
            }
        )
}
