/*
 * Shows a modal bottom sheet with an explanation of a trade history's trigger type, but only while
 * isVisible is true. Dismissal has two paths. System dismissals such as a scrim tap call onDismiss
 * directly. The content's own close action first animates the sheet away on a composition-scoped
 * coroutine and only then calls onDismiss.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoTypeTradeHistoryBottomSheet(
    tradeHistory: TradeHistory,
    isVisible: Boolean,
    onDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set to false, the sheet may rest in a half-expanded state as well
    // as fully expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // hide() is a suspend function, so the close callback needs this scope, which lives as long as
    // this composable stays in the composition.
    val scope = rememberCoroutineScope()
    // The parent owns visibility; the sheet leaves the composition only when the caller sets
    // isVisible to false, usually inside onDismiss.
    if (isVisible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(
                topStart = dimensionResource(R.dimen.padding_medium),
                topEnd = dimensionResource(R.dimen.padding_medium)
            ),
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = 0.6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                TradeHistoryInfoTypeSheetContent(
                    type = tradeHistory.type,
                    onDismiss = {
                        // Hide the sheet with its animation before dismissing
                        scope.launch {
                            sheetState.hide()
                            // Runs only after hide() has resumed, so the parent removes the sheet
                            // after the slide-out animation and not during it.
                            onDismiss()
                        }
                    }
                )
            }
        )
    }
}
