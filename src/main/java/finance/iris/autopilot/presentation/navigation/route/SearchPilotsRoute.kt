/*
 * Serializable route to the pilot search screen, recording whether it was opened from portfolio
 * discovery.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * origin is optional and stays null when the caller leaves it out.
 */
@Serializable
data class SearchPilotsRoute(
    val isFromDiscoverPortfolio: Boolean,
    val origin: String? = null
): SelectPortfolioGraph
{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SearchPilotsView
}
