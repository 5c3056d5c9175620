/*
 * Shows PortfolioRankingCard in a full-height modal bottom sheet while visible is true. Both ways
 * of closing go through one hide lambda: the sheet's own dismiss request and the card's close
 * icon. That lambda animates the sheet away, waits 500 ms, then calls onDismiss so the caller can
 * set visible to false. The card's button calls confirm directly and does not hide the sheet.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioRanking
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PortfolioRankingModal(
    visible: Boolean,
    portfolioRanking: PortfolioRanking,
    onDismiss: () -> Unit,
    confirm: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Hide the sheet, wait briefly, then notify the caller
    val hide: () -> Unit = remember(sheetState, scope, onDismiss) {
        {
            // hide() is a suspend call, so it needs a coroutine. This scope is tied to the
            // composition and is cancelled if the modal leaves it.
            scope.launch {
                sheetState.hide()
                // hide() returns only after the closing animation ends. The extra 500 ms wait then
                // runs before onDismiss is called.
                delay(500)
                onDismiss()
            }
        }
    }

    // When visible turns false, the sheet leaves composition at once with no exit animation. That
    // is why hide runs the animation before calling onDismiss.
    if (visible) {
        // There is no drag handle, and contentWindowInsets is zero, so the card is not padded for
        // the system bars.
        ModalBottomSheet(
            onDismissRequest = hide,
            sheetState = sheetState,
            containerColor = Color.White,
            scrimColor = Color.Black.copy(alpha = .6f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            content = {
                PortfolioRankingCard(
                    portfolioRanking = portfolioRanking,
                    onPressedButton = confirm,
                    onDismiss = hide,
                    modifier = Modifier
                )
            }
        )
    }
}
