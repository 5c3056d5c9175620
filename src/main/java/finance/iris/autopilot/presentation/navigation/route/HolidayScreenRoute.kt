/*
 * Singleton destination for the autopilot holidays screen. It requires sign-in and reports a fixed
 * analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
internal object HolidayScreenRoute : ScreenRoute {
    override val requireAuth = true
    override val screenName: ScreenNamesAnalytics = ScreenNamesAnalytics.AutopilotHolidaysView
}
