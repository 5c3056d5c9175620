/*
 * A serializable SelectPortfolioGraph destination carrying one team key and reporting
 * TeamDetailView for analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class TeamDetailRoute(val teamKey: Int) : SelectPortfolioGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.TeamDetailView
}
