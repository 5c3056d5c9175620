/*
 * Serializable navigation destination needing a portfolio key. The team key and unlock string are
 * optional and come back as null when left out.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PortfolioDetailRoute(
    val teamKey: Int? = null,
    val portfolioKey: Int,
    val unlock: String? = null,
) : SelectPortfolioGraph {
    /**
     * The analytics screen name is fixed for this route type, whatever the key values.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ReviewPilotView
}
