/*
 * Argument-free serializable singleton route that belongs to the approval flow.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object ReApprovalRoute : ApprovalFlow {
    /**
     * Recomputed on each read but always yields the same analytics view.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ReApproveTradesView
}
