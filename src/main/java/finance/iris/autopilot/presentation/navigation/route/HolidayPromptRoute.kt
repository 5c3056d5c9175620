/*
 * Singleton destination for the autopilot holidays prompt. It requires sign-in and reports a fixed
 * analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
internal object HolidayPromptRoute : ScreenRoute {
    override val requireAuth = true
    override val screenName: ScreenNamesAnalytics = ScreenNamesAnalytics.AutopilotHolidaysPromptView
}
