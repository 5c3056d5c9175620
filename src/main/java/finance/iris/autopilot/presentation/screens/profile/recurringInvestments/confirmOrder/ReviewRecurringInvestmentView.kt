/*
 * Entry point for reviewing a recurring investment: it takes its view model from Hilt, renders
 * storeUiState, and turns the navigation event into onConfirm. User actions reach the view model
 * through onProceedIntent, while back presses go straight to the caller.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.composable.ReviewRecurringInvestmentContent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.confirmOrder.event.ReviewRecurringInvestmentEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun ReviewRecurringInvestmentView(
	model: ReviewRecurringInvestmentViewModel = hiltViewModel(),
	onConfirm: () -> Unit,
	onBackPressed: () -> Unit
) {
	// collectAsState recomposes this screen whenever storeUiState emits.
	val storeState = model.storeUiState.collectAsState()

	launchEffectEvent(model.event) { event ->
		when (event) {
			ReviewRecurringInvestmentEvent.NavigateToNextScreen -> onConfirm()
		}
	}

	ReviewRecurringInvestmentContent(
		onProceedIntent = model::onProceedIntent,
		onBackPressed = onBackPressed,
		uiState = storeState.value,
	)
}
