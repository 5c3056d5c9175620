/*
 * A single callable object serves as two different click handlers, and `kind` decides how its
 * three untyped slots are cast and used. Each caller must fill the slots with exactly the types
 * its branch casts to, or `invoke` throws a `ClassCastException`.
 */
package finance.iris.autopilot.presentation.screens.home.composable

import finance.iris.autopilot.presentation.screens.home.HomeViewModel
import finance.iris.autopilot.presentation.screens.home.intent.HomeIntent
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared action callback; [kind] 0 closes the sell confirmation sheet,
 * any other value toggles the portfolio selection.
 */
internal class PortfolioSheetAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {
    /**
     * The casts to function types cannot be checked at runtime because of erasure, hence the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val hideSheet = second as suspend () -> Unit
                val onDismiss = third as () -> Unit
                // `invoke` is not suspending, so the suspend `hideSheet` runs in a coroutine on
                // the given scope. `onDismiss` runs only after `hideSheet` returns.
                scope.launch {
                    hideSheet()
                    onDismiss()
                }
            }

            else -> {
                val selectedPortfolio = first as PortfolioUIState?
                val viewModel = second as HomeViewModel
                val portfolio = third as PortfolioUIState
                // A null current selection selects the given portfolio. Any existing selection is
                // dismissed, even if it is a different portfolio from `portfolio`.
                if (selectedPortfolio == null) {
                    viewModel.onProceedIntent(HomeIntent.SelectPortfolio(portfolio))
                } else {
                    viewModel.onProceedIntent(HomeIntent.DismissPortfolio)
                }
            }
        }
    }
}
