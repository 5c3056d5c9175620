/*
 * Serializable navigation destination for the trade overview, carrying an integer settings value
 * and an auto-prompt flag.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioTradeOverviewRoute(
    val autopilotSettings: Int,
    val isAutoPrompt: Boolean
) : PortfolioTradedGraph {
    /**
     * The screen name stays the same whatever either argument holds.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.PortfolioTradeOverviewView
}
