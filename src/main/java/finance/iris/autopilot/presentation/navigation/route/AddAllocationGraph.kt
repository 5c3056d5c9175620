/*
 * Serializable parent graph for the add-allocation flow, built with a settings value, an
 * allocation state that defaults to Add, and a caller-supplied start route.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class AddAllocationGraph(
    val autopilotSettings: Int,
    val type: AllocationState = AllocationState.Add,

    override val startRoute: ScreenRoute,
) : AddMoney, ParentGraph {
    override val requireAuth: Boolean
        get() = true
    /**
     * Null, so this graph reports no analytics screen name of its own.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
