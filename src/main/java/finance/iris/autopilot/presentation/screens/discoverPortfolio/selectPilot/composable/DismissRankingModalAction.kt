/*
 * Turns a sheet state, dismiss callback and coroutine scope into a plain no-argument callback;
 * each call launches a new coroutine in that scope running PortfolioRankingModalDismissStage.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class DismissRankingModalAction(
    val sheetState: SheetState,
    val onDismiss : () -> Unit,
    val scope : CoroutineScope
):()->Unit {
    override fun invoke() {
        scope.launch(block = PortfolioRankingModalDismissStage(sheetState = sheetState, onDismiss = onDismiss) )
    }
}
