package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the portfolio traded flow; they require auth unless they override it.
 */
@Serializable
sealed interface PortfolioTradedGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
