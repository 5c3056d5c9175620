/*
 * Argument-free serializable destination in the account profile graph, flagged as not needing
 * authentication and tagged with one analytics screen.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object EditProfileRoute : AccountProfileGraph {
    /**
     * Always false, so this screen is marked as reachable without a signed-in session.
     */
    override val requireAuth: Boolean
        get() = false

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.EditProfileView

}
