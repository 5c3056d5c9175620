package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the KYC and advisory agreement flow; they require auth unless they override it.
 */
@Serializable
sealed interface RiaGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
