/*
 * Shows a white, fully expanded bottom sheet with a dimmed scrim, no drag handle and zero insets,
 * and renders InformationSheetContent only while isVisible is true. The sheet's own dismiss
 * request and the content's callback share one routine that animates the sheet closed, waits
 * briefly, then notifies the caller.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun InformationSheetModal(isVisible: Boolean, dismiss: () -> Unit,){
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Hides the sheet first and calls dismiss shortly after the hide animation
    val onDismiss: () -> Unit = remember(scope, sheetState, dismiss) {
        {
            scope.launch {
                sheetState.hide()
                delay(100L)
                // dismiss runs only after hide has returned, so the caller sets isVisible to false
                // after the slide-out rather than removing the sheet mid-animation.
                dismiss()
            }
        }
    }
    if (!isVisible) return else ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = Color.White, scrimColor = Color.Black.copy(alpha = 0.6f), dragHandle = null, contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) { InformationSheetContent(onDismiss) }
}
