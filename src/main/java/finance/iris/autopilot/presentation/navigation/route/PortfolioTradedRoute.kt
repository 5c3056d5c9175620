/*
 * Serializable navigation destination in the portfolio-traded graph, carrying an autopilot
 * settings key and an auto-prompt flag as its route arguments.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioTradedRoute(val autoPilotSettingsKey: Int, val isAutoPrompt: Boolean) :
    PortfolioTradedGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.PortfolioTradedView
}
