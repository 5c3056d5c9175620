/*
 * Serializable singleton destination in the friends-and-rewards graph that takes no arguments.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
internal object FriendsAndInviteRoute : FriendsAndRewardsGraph {
    override val requireAuth: Boolean
        get() = super.requireAuth
    /**
     * Null means this route has no analytics screen name of its own.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
