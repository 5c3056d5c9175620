/*
 * Shows the allocation-limit page by rendering the view model's state through
 * AllocationLimitContent inside AppPage and sending user intents back to
 * viewModel.onProceedIntent. One-off events from viewModel.event become navigation callbacks or an
 * info toast. When the screen first enters composition, it asks the view model to refresh
 * suitability buckets.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit

import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.composable.AllocationLimitContent
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.KycUpdateRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.event.AllocationLimitEvent
import finance.iris.autopilot.presentation.screens.allocation.allocationLimit.intent.AllocationLimitIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.LaunchEffectEvent

@Composable
fun AllocationLimitScreen(
    navigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    onNavigateToReview: () -> Unit,
    viewModel: AllocationLimitViewModel
) {
    // Reading uiState.value inside bodyContent recomposes the content whenever the view model's
    // state changes.
    val uiState = viewModel.state.collectAsState()
    // Assigning a ToastConfig to this shared holder's value is how an event shows a toast.
    var toast = LocalToastState.current

    val resources = LocalResources.current

    LaunchEffectEvent(viewModel.event) { event ->
        when (event) {
            AllocationLimitEvent.NavigateBack -> navigateBack.invoke()
            // The investor-profile event opens the KYC update route through the generic
            // navigateTo.
            AllocationLimitEvent.NavigateToInvestorProfile -> navigateTo.invoke(KycUpdateRoute)
            is AllocationLimitEvent.NavigateToReview -> onNavigateToReview.invoke()

            // The message text is looked up from resources when the event arrives, so it uses the
            // current locale.
            AllocationLimitEvent.AllocationLimitChangedMessage -> {
                toast.value = ToastConfig(
                    resources.getString(R.string.til_risk_allocation_limit_changed),
                    null,
                    ToastStyle.INFO
                )
            }
        }
    }

    // System back calls navigateBack directly and does not go through the view model.
    BackHandler {
        navigateBack()
    }
    AppPage(
        screenName = ScreenName.AllocationLimit(),
        bodyContent = {
            AllocationLimitContent(
                state = uiState.value,
                proceedIntent = viewModel::onProceedIntent
            )
        }
    )

    // Keying on Unit means this refresh runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onProceedIntent(AllocationLimitIntent.RefreshSuitabilityBuckets)
    }
}
