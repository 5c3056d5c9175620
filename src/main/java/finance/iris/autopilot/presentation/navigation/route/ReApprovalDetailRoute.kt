/*
 * Serializable approval-flow destination whose only argument is an integer trigger key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class ReApprovalDetailRoute(val triggerKey: Int) : ApprovalFlow {
    /**
     * Analytics records this detail screen under the positions overview view name.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.PositionsOverviewView
}
