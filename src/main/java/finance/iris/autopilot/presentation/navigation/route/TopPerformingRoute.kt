/*
 * A serializable SelectPortfolioGraph destination keyed by team and a flag, reporting
 * TopPerformingView for analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class TopPerformingRoute(
    val teamKey: Int,
    val excludeOwnedPortfolios: Boolean = false,
) : SelectPortfolioGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TopPerformingView
}
