package finance.iris.autopilot.presentation.screens.approval.newPosition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalResources
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.FullScreenLoadingIndicator
import finance.iris.autopilot.presentation.common.screen.SwipeUpToSubmitView
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.common.warning.ToastConfig
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.modifiers.LocalToastState
import finance.iris.autopilot.presentation.navigation.route.HoodMoreDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.common.ApprovalSharedViewModel
import finance.iris.autopilot.presentation.screens.approval.newPosition.composable.ApprovalNewPositionContent
import finance.iris.autopilot.presentation.screens.approval.newPosition.event.ApprovalNewPositionEvent
import finance.iris.autopilot.presentation.screens.approval.newPosition.intent.ApprovalNewPositionIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * Composable function that represents the Approval New Positions screen.
 *
 * This screen allows the user to view and approve new positions, and handles errors
 * and loading states. It also manages navigation and event handling.
 *
 * @param onNavigateUp Callback to navigate back to the previous screen.
 * @param viewModel The ViewModel managing the state and logic for this screen.
 * @param onNavigateDetailPosition Callback to navigate to the position detail screen.
 * @param onNavigateAnimation Callback to navigate to the animation screen.
 * @param onNavigateTo Callback to navigate to a specific route.
 */
@Composable
fun ApprovalNewPositionsScreen(
        onNavigateUp: () -> Unit,
        viewModel: ApprovalNewPositionsViewModel,
        onNavigateDetailPosition: () -> Unit,
        onNavigateAnimation: () -> Unit,
        onNavigateTo: (ScreenRoute) -> Unit,
) {
    // Unchecked cast that throws ClassCastException if the parent is any other type; the shared
    // approval state is read from it.
    val parentViewModel = viewModel.parent as ApprovalSharedViewModel
    // Both flows are collected here, so each emission recomposes this screen.
    val sharedUiState by parentViewModel.sharedState.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    val toastState = LocalToastState.current
    val resources = LocalResources.current

    // Handle toast and navigation events
    viewModel.event.launchEffectEvent { event ->
        when (event) {
            is ApprovalNewPositionEvent.ApprovePosition -> {
                // The approved position's name fills the placeholder in the title string.
                val title =
                        resources.getString(
                                R.string.toast_positions_approved,
                                event.name
                        )
                val message = resources.getString(R.string.toast_position_approved_desc)
                // Assigning a new config replaces whatever toast config was held before.
                toastState.value = ToastConfig(message, title, ToastStyle.SUCCESS_INTERNATIONAL)
            }
            is ApprovalNewPositionEvent.RejectPosition -> {
                // Same shape as the approval toast, but with the rejection strings and the OTHER
                // style.
                val title =
                        resources.getString(
                                R.string.toast_position_rejected,
                                event.name
                        )
                val message = resources.getString(R.string.toast_position_rejected_desc)
                toastState.value = ToastConfig(message, title, ToastStyle.OTHER)
            }
            // Navigation events only forward to the callbacks; the caller decides where they lead.
            ApprovalNewPositionEvent.NavigateToAnimation -> {
                onNavigateAnimation()
            }
            ApprovalNewPositionEvent.NavigateToDetail -> {
                onNavigateDetailPosition()
            }
            ApprovalNewPositionEvent.NavigateToHoodModeLearnMore ->
                    onNavigateTo(HoodMoreDetailRoute)
        }
    }

    // Swiping is disabled while the shared list of new positions is empty, and the view is flagged
    // as erroring whenever this screen holds an error.
    SwipeUpToSubmitView(
            onSubmit = { viewModel.onProceedIntent(ApprovalNewPositionIntent.SubmitChanges) },
            content = {
                ApprovalNewPositionContent(
                        onProceedIntent = viewModel::onProceedIntent,
                        onNavigateUp = onNavigateUp,
                        state = sharedUiState,
                )
            },
            name = ScreenName.ApproveNewPositions(),
            resetTrigger = uiState.error != null,
            enabled = sharedUiState.newPositions.value.isNotEmpty(),
    )

    // The loader shows while either this view model or the shared one is loading.
    FullScreenLoadingIndicator(isLoading = uiState.isLoading || sharedUiState.isLoading)
    // This screen's error is shown before the shared one; the shared error appears only when this
    // one is null.
    ErrorDialog(
            error = uiState.error ?: sharedUiState.error,
            screenName = "ApproveNewPositionsView",
            onDismiss = { viewModel.onProceedIntent(ApprovalNewPositionIntent.DismissError) },
    )
}
