/*
 * Serializable navigation destination in the Home group; its two optional arguments default to
 * showing the portfolio with no team key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class DiscoverRoute(
    val isPortfolioShowed: Boolean = true,
    val teamKey: Int? = null
) : Home {
    /**
     * The analytics screen is fixed, whatever argument values an instance carries.
     */
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.PortfolioDiscoveryView
}
