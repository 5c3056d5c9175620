/*
 * Serializable singleton route to the recurring investment list, placed in the account profile
 * graph.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object RecurringInvestmentRoute : AccountProfileGraph {
    /**
     * Returns false, so this route is marked as not requiring authentication.
     */
    override val requireAuth: Boolean
        get() = false

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RecurringInvestmentListView
}
