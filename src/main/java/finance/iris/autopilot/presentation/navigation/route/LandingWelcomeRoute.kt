/*
 * Single-instance route to the landing welcome screen in the auth graph, opened without
 * authentication and tagged for analytics as LandingWelcomeView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object LandingWelcomeRoute : AuthGraph {
    override val requireAuth: Boolean
        get() = false

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LandingWelcomeView
}
