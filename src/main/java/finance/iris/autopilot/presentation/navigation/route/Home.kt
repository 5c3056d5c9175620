package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes shown inside the home graph; they require auth unless they override it.
 */
@Serializable
sealed interface Home : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
