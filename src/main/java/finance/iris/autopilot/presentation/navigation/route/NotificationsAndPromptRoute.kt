/*
 * Serializable singleton route to the notifications-and-prompt screen, logged under the matching
 * analytics view name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object NotificationsAndPromptRoute : ScreenRoute {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.NotificationsAndPromptView
    /**
     * Unlike the other routes here, this one is flagged as not requiring authentication.
     */
    override val requireAuth: Boolean
        get() = false
}
