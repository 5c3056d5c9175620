/*
 * Serializable navigation destination within InvestorUpdateGraph, reporting InvestorUpdateListView
 * as its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class InvestorUpdateListRoute(
    val portfolioKey: Int?,
    val teamKey: Int?
) : InvestorUpdateGraph() {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InvestorUpdateListView
}
