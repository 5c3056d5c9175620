/*
 * Serializable navigation destination listing trade updates for one portfolio key, tagged with the
 * updates view for analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class TradeUpdatesRoute(
    val portfolioKey: Int
): SelectPortfolioGraph{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TradeUpdatesView
}
