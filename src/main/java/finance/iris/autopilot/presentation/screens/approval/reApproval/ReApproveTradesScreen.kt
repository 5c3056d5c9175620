/*
 * Connects the re-approval screen to its view model. It collects the model's UI state and turns
 * one-shot events into back navigation or a jump to the detail route. From that same state it
 * draws the page, a result overlay, an error dialog and an information sheet. Content actions and
 * dismissals go back through model.onProceedIntent, while the top-bar arrow calls onNavigateBack
 * directly.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import finance.iris.autopilot.presentation.common.screen.AppPage
import finance.iris.autopilot.presentation.common.warning.ErrorDialog
import finance.iris.autopilot.presentation.navigation.route.ReApprovalDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ReApprovalRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.FullScreenTradesLoading
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.InformationSheetModal
import finance.iris.autopilot.presentation.screens.approval.reApproval.composable.ReApproveTradesContent
import finance.iris.autopilot.presentation.screens.approval.reApproval.event.ReApproveTradesEvent
import finance.iris.autopilot.presentation.screens.approval.reApproval.intent.ReApproveTradesIntent
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun ReApproveTradesScreen(
    model: ReApproveTradesViewModel,
    onNavigateBack: () -> Unit,
    navigateTo: (ScreenRoute) -> Unit,
    args: ReApprovalRoute
) {
    // collectAsState recomposes this screen on every uiState emission, and every layer below reads
    // state.value so they all draw the same snapshot.
    val state = model.uiState.collectAsState()

    // Navigation is driven by model.event, a stream separate from uiState, so moving away is not
    // encoded as state that the UI must later reset.
    launchEffectEvent(model.event) { event ->
        when (event) {
            // BackPressed ends in the same onNavigateBack as the top-bar arrow, and
            // NavigateToPositionOverview opens the detail route keyed by the event's triggerId.
            ReApproveTradesEvent.BackPressed -> onNavigateBack()
            is ReApproveTradesEvent.NavigateToPositionOverview -> navigateTo(ReApprovalDetailRoute(event.triggerId))
        }
    }

    // The screen name carries the trigger keys of the positions currently in state, read through
    // positions.value, so it follows the list as it changes.
    AppPage(
        screenName = ScreenName.ReApproveTrades(state.value.positions.value.map { it.triggerKey }),
        topBarContent = {
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bodyContent = { ReApproveTradesContent(uiState = state.value, onProceedIntent = model::onProceedIntent) },
    )

    // Placed after AppPage so it is drawn over the page; it draws nothing while resultState is
    // IDLE.
    FullScreenTradesLoading(state = state.value.resultState)

    ErrorDialog(state.value.error, "ReApproveTradesView") { model.onProceedIntent(ReApproveTradesIntent.DismissError) }

    // Visibility comes only from state, so dismissing must send InformationSheetDismissed for the
    // model to hide the sheet.
    InformationSheetModal(state.value.isInformationSheetVisible) { model.onProceedIntent(ReApproveTradesIntent.InformationSheetDismissed) }
}
