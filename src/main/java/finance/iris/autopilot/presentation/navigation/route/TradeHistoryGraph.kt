package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

/**
 * Routes of the trade history flow; they require auth unless they override it.
 */
@Serializable
sealed interface TradeHistoryGraph : ScreenRoute, NavGraph {
    override val requireAuth: Boolean
        get() = true
}
