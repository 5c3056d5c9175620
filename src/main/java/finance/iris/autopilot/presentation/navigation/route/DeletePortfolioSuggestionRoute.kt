/*
 * Serializable singleton route for the deletion suggestion step, which requires authentication and
 * is tracked in analytics as DeletePilotSuggestionView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object DeletePortfolioSuggestionRoute : DeletePortfolio {
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.DeletePilotSuggestionView
}
