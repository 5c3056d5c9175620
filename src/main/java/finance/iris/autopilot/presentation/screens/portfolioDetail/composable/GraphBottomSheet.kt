/*
 * Shows a portfolio's performance graph in a full-height modal bottom sheet, with an optional
 * footnote beneath it. The footnote text comes from footerTitle, built from the main portfolio's
 * stats and the master portfolio's creation date. portfolioGraphContent gets that same date and
 * the stats metadata, along with the performance state and the intent callback. Closing the sheet
 * first animates it away and only then tells the caller.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GraphBottomSheet(
    onDismiss: () -> Unit,
    reviewPortfolioState: ReviewPortfolioUiState,
    performanceState: PerformanceUiState,
    onProceedIntent: (ReviewPortfolioIntent) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height and hide in a single
    // step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    val stats = reviewPortfolioState.mainPortfolio?.stats
    val createdAt = reviewPortfolioState.autopilotMasterPortfolio?.createdAt
    val footerText = footerTitle(stats, createdAt)

    // The hide animation runs in the remembered scope, and onDismiss fires when it completes, so
    // the caller removes the sheet only after it has slid away. The sheet has no colour or drag
    // handle of its own, so the white Column below gives it its look.
    ModalBottomSheet(
        containerColor = Color.Unspecified,
        onDismissRequest = { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } },
        sheetState = sheetState,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }) {

        // The performance graph of the portfolio, with the footnote on missing spans below it.
        Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
            portfolioGraphContent(
                performanceState,
                onProceedIntent,
                false,
                Modifier.padding(16.dp),
                createdAt,
                stats?.performanceMetadata,
            )
            footerText?.let { Text(text = it, modifier = Modifier.padding(16.dp)) }
        }
    }
}
