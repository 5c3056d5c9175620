/*
 * Serializable singleton route to the notification permission screen, reporting that view's
 * analytics name and flagged as needing an authenticated user.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object NotificationRoute : ScreenRoute {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.NotificationPermissionView
    override val requireAuth: Boolean
        get() = true
}
