package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the LPOA agreement flow; they require auth unless they override it.
 */
@Serializable
sealed interface LPOAFlow : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
