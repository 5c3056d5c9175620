/*
 * Shows a white modal bottom sheet holding HomeSheetContent only while title is non-null. Both
 * ways of closing it hide the sheet, pause briefly, then call dismiss, and the portfolio path runs
 * navigateToPortfolios before dismiss.
 */
package finance.iris.autopilot.presentation.screens.home.composable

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
@Composable
fun CreditsInformationSheetModal(
    title: String?,
    navigateToPortfolios: () -> Unit,
    dismiss: () -> Unit
) {
    // Passing true skips the partially expanded state, so the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(true)
    val scope = rememberCoroutineScope()
    // Hide the sheet and let the animation settle before notifying the caller.
    val onDismiss: () -> Unit = remember(scope, sheetState, dismiss) {
        {
            scope.launch {
                sheetState.hide()
                delay(100)
                dismiss()
            }
        }
    }
    // Wraps a tapped action so it runs only after the hide animation and pause, and dismiss always
    // follows it in the same coroutine.
    val pressedWithAction: (() -> Unit) -> Unit = remember(scope, sheetState, dismiss) {
        { action ->
            scope.launch {
                sheetState.hide()
                delay(100)
                action.invoke()
                dismiss.invoke()
            }
        }
    }
    // A null title draws nothing, so the caller shows or removes the sheet by setting or clearing
    // title.
    title?.let {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0) },
            content = {
                HomeSheetContent(onDismiss, title, {}, { pressedWithAction(navigateToPortfolios) })
            },
        )
    }
}
