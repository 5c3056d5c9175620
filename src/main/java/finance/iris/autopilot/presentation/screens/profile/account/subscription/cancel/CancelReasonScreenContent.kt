package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.composable.SubscriptionCancelReasonContent

/**
 * Body of the cancel reason screen: the sub-screen picked by the state's stateView.
 */
@Composable
fun CancelReasonScreenContent(viewModel: SubscriptionCancelReasonViewModel) {
    val state by viewModel.state.collectAsState()
    SubscriptionCancelReasonContent(state.stateView, viewModel)
}
