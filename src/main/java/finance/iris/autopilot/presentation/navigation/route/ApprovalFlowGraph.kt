/*
 * Describes a nested approval-flow graph entered at a start route that the caller supplies. Its
 * flow type is optional and defaults to null.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class ApprovalFlowGraph(
    override val startRoute: ScreenRoute,
    val approvalFlowType: String? = null,
) : ApprovalFlow, ParentGraph {
    override val requireAuth: Boolean
        get() = true
    /**
     * Returns null, so the graph has no analytics screen name of its own.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
