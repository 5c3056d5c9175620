package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the institution connection flow; they require auth unless they override it.
 */
@Serializable
sealed interface InstitutionConnect : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
