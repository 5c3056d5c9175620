/*
 * Serializable singleton route in the account profile graph, carrying its own auth flag and
 * analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object AccountInfoRoute : AccountProfileGraph {
    /**
     * Returns false, marking this route as not requiring authentication.
     */
    override val requireAuth: Boolean
        get() = false
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.AccountInformationListView
}
