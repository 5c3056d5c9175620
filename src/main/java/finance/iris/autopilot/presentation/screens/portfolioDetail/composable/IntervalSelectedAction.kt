/*
 * Handles the choice of a performance span in a bottom sheet. The span is reported at once. A
 * coroutine then hides the sheet and calls onDismiss only after hiding ends.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.material3.SheetState
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IntervalSelectedAction(
    private val onSelect: (MainPortfolio.PortfolioPerformanceSpan) -> Unit,
    private val span: MainPortfolio.PortfolioPerformanceSpan,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelect(span)
        scope.launch {
            // hide suspends until the sheet has finished hiding. If the scope is cancelled first,
            // onDismiss does not run.
            sheetState.hide()
            onDismiss()
        }
    }
}
