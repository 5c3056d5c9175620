/*
 * Shows the recurring-investments list screen, wired to a Hilt-provided view model. Two state
 * flows from the view model are collected as Compose state, and their current values are passed
 * down to RecurringInvestmentsContent on each recomposition. One-shot events from the view model
 * become navigation calls. User actions such as pull-to-refresh and dismissing the error go back
 * to the view model as intents through onProceedIntent, so the screen holds no state of its own.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.event.RecurringInvestmentMainEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.intent.RecurringInvestmentMainIntent
import finance.iris.autopilot.utils.launchEffectEvent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.mainList.composable.RecurringInvestmentsContent

/**
 * The opt-in is required because PullToRefreshBox is an experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecurringInvestmentsView(
    model: RecurringInvestmentsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit
) {
    // collectAsState recomposes the screen on every emission; reading .value inside the lambdas
    // below gives the latest state.
    val subscriptionState = model.subscriptionState.collectAsState()

    val storeUiState = model.storeUiState.collectAsState()
    // Only NavigateToDetail is handled here. It is turned into a ManageRecurringInvestmentRoute
    // built from the event's autopilotSettingsKey and handed to the caller's navigateTo.
    launchEffectEvent(model.event) { event: RecurringInvestmentMainEvent ->
        when (event) {
            is RecurringInvestmentMainEvent.NavigateToDetail -> {
                navigateTo(ManageRecurringInvestmentRoute(event.autopilotSettingsKey))
            }
        }
    }

    // The refresh indicator follows storeUiState.isRefreshing rather than local state. The spinner
    // therefore stays visible until the view model emits a state with isRefreshing set to false.
    PullToRefreshBox(
        modifier = Modifier
            .fillMaxSize(),
        isRefreshing = storeUiState.value.isRefreshing,
        onRefresh = { model.onProceedIntent(RecurringInvestmentMainIntent.PullToRefresh) },
        content = {
            RecurringInvestmentsContent(
                navigateTo = navigateTo,
                subscriptionUiState = subscriptionState.value,
                onProceedIntent = model::onProceedIntent,
                uiState = storeUiState.value,
            )
        }
    )


    // Dismissing the dialog clears the error in the view model.
    finance.iris.autopilot.presentation.common.warning.ErrorDialog(
        error = storeUiState.value.error,
        screenName = "RecurringInvestmentListView",
    ) {
        model.onProceedIntent(RecurringInvestmentMainIntent.ErrorDismissed)
    }
}
