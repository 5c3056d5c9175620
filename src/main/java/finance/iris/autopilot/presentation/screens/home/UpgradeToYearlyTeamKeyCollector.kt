/*
 * Adapts a collector of Int? into a collector of SubscriptionState, forwarding each state's
 * upgradeToYearlyTeamKey downstream in arrival order.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import kotlinx.coroutines.flow.FlowCollector

class UpgradeToYearlyTeamKeyCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<SubscriptionState> {
    override suspend fun emit(value: SubscriptionState) {
        collector.emit(value.upgradeToYearlyTeamKey)
    }
}
