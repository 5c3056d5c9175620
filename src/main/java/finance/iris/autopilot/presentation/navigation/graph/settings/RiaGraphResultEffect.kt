/*
 * Passes results posted on the event bus under one fixed key into the personal details view model,
 * using RiaGraphResultCollector.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun CoroutineScope.RiaGraphResultEffect(
    eventBus: ResultEventBus,
    viewModel: KycPersonalDetailsViewModel
) {
    // If the key is missing, the call returns at once. Otherwise it suspends and consumes each
    // value until the channel closes or the scope is cancelled.
    eventBus.channelMap["AddressInformation:LocalKycOnly"]
        ?.receiveAsFlow()?.collect(RiaGraphResultCollector(viewModel))

}
