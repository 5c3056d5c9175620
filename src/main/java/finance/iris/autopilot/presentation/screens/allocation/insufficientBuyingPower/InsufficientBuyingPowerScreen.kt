/*
 * Composable that connects the insufficient-buying-power view model to its view. It collects the
 * screen's own UI state and the parent's shared allocation state, sends navigation events to the
 * supplied callback, and passes user actions back through onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.composable.InsufficientBuyingPowerView
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.event.InsufficientBuyingPowerEvent
import finance.iris.autopilot.utils.launchEffectEvent

@Composable
fun InsufficientBuyingPowerScreen(
    onConnectAnotherBroker: () -> Unit,
    onNavigateBack: () -> Unit,
    navigateToAllocation: () -> Unit,
    viewModel: InsufficientBuyingPowerViewModel,
    modifier: Modifier = Modifier,
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The parent is cast to AllocationSharedViewModel, and a parent of any other type throws
    // ClassCastException. This uses collectAsState, not the lifecycle-aware collector used for
    // uiState.
    val sharedState by (viewModel.parent as AllocationSharedViewModel).sharedState.collectAsState()
    viewModel.event.launchEffectEvent {
        when (it) {
            // This is the only event branch here; a new event type must be added to this when.
            InsufficientBuyingPowerEvent.NavigateToAllocation -> navigateToAllocation.invoke()
        }
    }

    // Arguments are positional, so their order must match the view's parameter order.
    InsufficientBuyingPowerView(
        onConnectAnotherBroker,
        onNavigateBack,
        modifier,
        uiState,
        sharedState,
        viewModel::onProceedIntent
    )
}
