/*
 * Exposes a StateFlow of SubscriptionState as a Flow of its upgradeToYearlyTeamKey. Each collect
 * subscribes to the source and maps every emitted state through UpgradeToYearlyTeamKeyCollector,
 * so equal keys from differing states are all emitted.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.state.SubscriptionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class UpgradeToYearlyTeamKeyFlow(
    private val flow: StateFlow<SubscriptionState>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        flow.collect(UpgradeToYearlyTeamKeyCollector(collector))
    }
}
