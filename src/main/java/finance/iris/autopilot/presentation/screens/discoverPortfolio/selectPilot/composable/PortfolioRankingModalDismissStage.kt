package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the ranking sheet, waiting for its animation to end, and only then calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PortfolioRankingModalDismissStage(
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        onDismiss()
    }
}
