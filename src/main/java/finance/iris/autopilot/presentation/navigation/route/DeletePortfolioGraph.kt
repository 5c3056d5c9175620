/*
 * Serializable parent graph for the portfolio-deletion flow, holding autopilotSettings, an
 * allocation type and its start route.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class DeletePortfolioGraph(
    val autopilotSettings: Int,
    val type: AllocationState = AllocationState.SubtractAll,
    override val startRoute: ScreenRoute,
) : DeletePortfolio, ParentGraph {
    override val requireAuth: Boolean
        get() = true

    /**
     * Returns null, unlike the recap and suggestion routes, which report their own analytics
     * screen names.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
