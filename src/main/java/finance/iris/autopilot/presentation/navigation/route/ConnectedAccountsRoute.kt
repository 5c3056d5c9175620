/*
 * Serializable route for editing connected brokerage accounts within the account-profile graph.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object ConnectedAccountsRoute : AccountProfileGraph {
    /**
     * Returns false, so this destination is reachable without a signed-in user.
     */
    override val requireAuth: Boolean
        get() = false
    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.EditBrokerageAccountsView
}
