/*
 * Connects the result-bus channel under eventKey to the subscription detail view model through
 * SubscriptionDetailPaymentCollector, using the same pattern as the load-service effect.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel
import kotlinx.coroutines.flow.receiveAsFlow

// Does nothing when no channel is registered under the key.
suspend fun subscriptionDetailResultEffect(
    resultBus: ResultEventBus,
    eventKey: String,
    viewModel: SubscriptionDetailViewModel
) {
    // Like the other effects, this suspends until the channel closes or the coroutine is
    // cancelled.
    resultBus.channelMap[eventKey]?.receiveAsFlow()?.collect(SubscriptionDetailPaymentCollector(viewModel))
}
