package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the friends and rewards flow; they require auth unless they override it.
 */
@Serializable
sealed interface FriendsAndRewardsGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
