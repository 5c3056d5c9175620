package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the subscription flow; they require auth unless they override it.
 */
@Serializable
sealed interface SubscriptionGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
