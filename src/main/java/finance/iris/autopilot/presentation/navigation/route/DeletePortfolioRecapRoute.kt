/*
 * Serializable singleton route for the deletion recap step, which requires authentication and
 * reports DeletePilotRecapView as its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object DeletePortfolioRecapRoute : DeletePortfolio {
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.DeletePilotRecapView
}
