/*
 * Turns the screen state into a Boolean flow that is true while a bottom sheet or dialog is open,
 * by passing each state through SubscriptionDetailOverlayCollector.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail

import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.state.SubscriptionDetailUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class SubscriptionDetailOverlayFlow(private val source: MutableStateFlow<SubscriptionDetailUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A StateFlow never completes, so this suspends until the collector is cancelled.
        source.collect(
            SubscriptionDetailOverlayCollector(collector),
        )
    }
}
