/*
 * Maps each screen state to whether any overlay is open and forwards that Boolean to
 * SubscriptionDetailOverlayFlow's collector.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState

import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionDetailOverlayCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<SubscriptionDetailUiState> {
    override suspend fun emit(value: SubscriptionDetailUiState) {
        // The same value can be sent twice in a row, because changes to other state fields still
        // emit here.
        downstream.emit(value.bottomSheet != null || value.dialog != null)
    }
}
