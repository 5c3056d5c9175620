/*
 * Serializable SelectPortfolioGraph route reported to analytics as the unlock portfolio view.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class UnlockPortfolioRoute(
    val portfolioKey: Int?,
    val unlock: String?
): SelectPortfolioGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.UnlockPortfolioView
}
