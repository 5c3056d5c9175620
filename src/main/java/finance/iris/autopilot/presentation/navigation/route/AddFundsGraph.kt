/*
 * A serializable route that is both a ParentGraph and an AddFunds route. It carries an Int setting
 * and the route it starts at, and reports no screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class AddFundsGraph(val autopilotSettings:Int,override val startRoute: ScreenRoute):ParentGraph,
    AddFunds {
    override val screenName: ScreenNamesAnalytics?
        get() = null
    override val requireAuth: Boolean
        get() = true
}
