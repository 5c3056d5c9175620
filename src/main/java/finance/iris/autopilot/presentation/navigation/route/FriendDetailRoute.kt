/*
 * Navigation destination for one friend's detail screen, serialized with the friend's key as its
 * only argument.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
internal data class FriendDetailRoute(
    val friendKey: String,
) : FriendsAndRewardsGraph {
    /**
     * Uses the default auth requirement from FriendsAndRewardsGraph rather than setting one here.
     */
    override val requireAuth: Boolean
        get() = super.requireAuth
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.FriendDetailView
}
