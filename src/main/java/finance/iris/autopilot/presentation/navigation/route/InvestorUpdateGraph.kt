/*
 * Sealed base for investor update destinations, each of which requires authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed class InvestorUpdateGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
