/*
 * Reports whether the upgrade-to-yearly home state allows navigation, for use as a wait predicate.
 */
package finance.iris.autopilot.presentation.screens.home

import finance.iris.autopilot.presentation.screens.home.state.UpgradeToYearlyHomeState

class UpgradeToYearlyReadyCondition {
    suspend fun isReady(state: UpgradeToYearlyHomeState): Boolean {
        return state.enableNavigationToUpgradeToYearly
    }
}
