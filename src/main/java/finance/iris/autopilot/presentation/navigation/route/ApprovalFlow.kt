package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the trade approval flow; they require auth unless they override it.
 */
@Serializable
sealed interface ApprovalFlow : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
