/*
 * Declares the home screen's yearly-upgrade contract: an observable state, a suspending preload
 * per team key, a one-shot read of the preloaded subscription, and an error reset.
 */
package finance.iris.autopilot.presentation.screens.home.delegate

import finance.iris.autopilot.domain.base.models.pricing.UpgradeSubscription
import finance.iris.autopilot.presentation.screens.home.state.UpgradeToYearlyHomeState
import kotlinx.coroutines.flow.StateFlow

interface UpgradeToYearlyDelegate {
    val upgradeToYearlyState: StateFlow<UpgradeToYearlyHomeState>
    fun consumePreloadedUpgradeSubscription(teamKey: Int): UpgradeSubscription?
    suspend fun preloadInfoUpgradeToYearly(teamKey: Int)
    fun resetUpgradeToYearlyError()
}
