/*
 * Serializable navigation destination for one allocation's trade update detail, reporting the
 * detail view as its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class TradeUpdateDetailRoute(
    val allocationKey: Int,
): SelectPortfolioGraph{
    override val screenName: ScreenNamesAnalytics
            get() = ScreenNamesAnalytics.TradeUpdateDetailView
}
