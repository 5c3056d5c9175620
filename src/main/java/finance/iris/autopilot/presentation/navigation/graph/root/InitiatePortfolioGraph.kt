package finance.iris.autopilot.presentation.navigation.graph.root

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.SelectBrokerAccountViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Suspends while collecting and only returns once the key's channel is closed or the calling
 * coroutine is cancelled.
 */
internal suspend fun initiatePortfolioSimpleResultEffect(
    resultEventBus: ResultEventBus,
    requestKey: String,
    viewModel: SelectBrokerAccountViewModel,
) {
    // Every result delivered for the key refreshes the buying power; no channel means nothing to observe
    resultEventBus.channelMap[requestKey]?.receiveAsFlow()?.collect { result ->
        result as Int
        // A result that is not an Int makes the cast above throw; the Int value itself is never
        // read.
        viewModel.onProceedIntent(SelectBrokerIntent.RefreshBuyingPower)
    }
}
