/*
 * Argument-free serializable destination in the account profile graph that opens without
 * authentication and reports a fixed analytics screen.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object DocumentAndPoliciesRoute : AccountProfileGraph {
    /**
     * False on every access, so navigation checks treat this screen as open without sign-in.
     */
    override val requireAuth: Boolean
        get() = false

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.DocumentAndPoliciesView

}
