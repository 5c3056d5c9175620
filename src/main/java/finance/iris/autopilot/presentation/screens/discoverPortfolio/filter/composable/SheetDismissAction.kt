/*
 * Dismisses the sort-by bottom sheet through a plain function value. Invoking SheetDismissAction
 * launches a coroutine in the given scope that hides the sheet, waits 100 ms, then sends the
 * dismiss intent to the delegate.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.filter.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.DiscoverPortfolioFilterDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val delegate: DiscoverPortfolioFilterDelegate
) : () -> Unit {
    override fun invoke() {
        // Launching is needed because hide() suspends and invoke() is not a suspend function.
        scope.launch { dismissSortBySheet(sheetState, delegate) }
    }
}

/**
 * Hides the sort-by sheet and, once it has animated out, tells the delegate it was dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dismissSortBySheet(sheetState: SheetState, delegate: DiscoverPortfolioFilterDelegate) {
    sheetState.hide()
    // The fixed 100 ms pause delays the intent slightly past the point where hide() returns.
    delay(100)
    delegate.onFilterIntent(FilterIntentDelegate.DismissModalSortBy)
}
