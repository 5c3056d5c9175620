/*
 * Single-instance serializable route in the DeletePortfolio flow, reported to analytics as
 * DeletePilotSurveyView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object AskWhyRoute : DeletePortfolio {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.DeletePilotSurveyView

    /**
     * Requires authentication, unlike BlackListRoute and BlockerRoute.
     */
    override val requireAuth: Boolean
        get() = true
}
