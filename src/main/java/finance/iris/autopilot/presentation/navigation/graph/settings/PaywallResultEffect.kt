/*
 * Connects a result-bus channel to the paywall view model, feeding each message stored under
 * eventKey into PaywallMethodCollector.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel
import kotlinx.coroutines.flow.receiveAsFlow

// Does nothing when no channel is registered under the key.
suspend fun paywallResultEffect(
    resultBus: ResultEventBus,
    eventKey: String,
    viewModel: PaywallViewModel
) {
    // This suspends until the channel closes or the coroutine is cancelled. receiveAsFlow consumes
    // the channel, so each message reaches only one receiver.
    resultBus.channelMap[eventKey]?.receiveAsFlow()?.collect(PaywallMethodCollector(viewModel))
}
