/*
 * Serializable parent graph for subtracting an allocation. It carries an integer settings value,
 * an allocation state that defaults to Subtract, and the route it opens first.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class SubtractAllocationGraph(
    val autopilotSettings: Int,
    val type: AllocationState = AllocationState.Subtract,
    override val startRoute: ScreenRoute,
) : SubtractAllocation, ParentGraph {
    /**
     * Always requires authentication, and it reports no analytics screen name.
     */
    override val requireAuth: Boolean
        get() = true
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
