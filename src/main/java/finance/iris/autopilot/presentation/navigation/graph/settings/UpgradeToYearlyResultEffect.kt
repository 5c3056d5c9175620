/*
 * Suspends while it feeds results posted under one key on the ResultEventBus into the upgrade to
 * yearly view model.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.common.event.ResultEventBus
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun collectUpgradeToYearlyResult(
    resultEventBus: ResultEventBus,
    key: String,
    viewModel: UpgradeToYearlyViewModel,
) {
    // If no channel is stored for key, the safe calls skip collection and the function returns at
    // once. receiveAsFlow hands each value to only one collector.
    resultEventBus.channelMap[key]?.receiveAsFlow()?.collect(UpgradeToYearlyPaymentCollector(viewModel))
}
