/*
 * Applies a risk-tolerance choice in a fixed order: mark it selected, wait 100 ms, send its list
 * to the view model, hide the sheet, start the next-step animation, then dismiss.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.FilterIntentDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.DiscoverPortfolioViewModel
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
suspend fun selectRiskTolerance(tolerance: RiskTolerance, viewModel: DiscoverPortfolioViewModel, sheetState: SheetState, onDismiss: () -> Unit, selectedTolerance: MutableState<RiskTolerance?>,){
    selectedTolerance.value = tolerance
    delay(100)
    viewModel.selectedRiskLevel(tolerance.listOfTolerance)
    // hide() suspends until the sheet animation ends, so the intent and onDismiss run only after
    // the sheet is hidden. If the coroutine is cancelled here, both are skipped.
    sheetState.hide()
    viewModel.onFilterIntent(FilterIntentDelegate.NextStepAnimation)
    onDismiss()
}
