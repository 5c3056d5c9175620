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
import finance.iris.autopilot.utils.ObserveAsEvents

/**
 * Subscription state picks between the list and the premium view.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecurringInvestmentsView(
    model: RecurringInvestmentsViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit
) {
    val subscriptionState = model.subscriptionState.collectAsState()

    val storeUiState = model.storeUiState.collectAsState()
    // One-shot events. NavigateToDetail carries the settings key into the manage route.
    model.event.ObserveAsEvents { event ->
        when (event) {
            is RecurringInvestmentMainEvent.NavigateToDetail -> {
                navigateTo(ManageRecurringInvestmentRoute(event.autopilotSettingsKey))
            }
        }
    }

    // Pull-to-refresh only refetches recurring investments. The indicator follows
    // storeUiState.isRefreshing, so it stays visible until the view model clears that flag.
    PullToRefreshBox(
        modifier = Modifier
            .fillMaxSize(),
        isRefreshing = storeUiState.value.isRefreshing,
        onRefresh = { model.onProceedIntent(RecurringInvestmentMainIntent.ReFetchRecurringInvestment) },
        content = {
            subscriptionState.value.let { subscriptionState ->
                if (subscriptionState is SubscriptionState.Subscribed) {
                    RecurringInvestmentList(
                        modifier = Modifier.fillMaxSize(),
                        storeUiState = storeUiState,
                        onIntent = model::onProceedIntent
                    )
                } else {
                    // Every state other than Subscribed lands here, not just an explicit
                    // unsubscribed one. The back press is passed in as the navigation controller.
                    ManageRecurringInvestmentListPremiumView(
                        navigationController = onBackPressed,
                        navigateTo = navigateTo
                    )
                }
            }
        }
    )


    // Retrying from the dialog sends RetryFetchAll, a wider reload than the pull gesture.
    finance.iris.autopilot.presentation.common.warning.ErrorDialog(
        "RecurringInvestmentListView",
        null,
        null
    ) {
        model.onProceedIntent(RecurringInvestmentMainIntent.RetryFetchAll)
    }
}
