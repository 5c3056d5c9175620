/*
 * Argument-free serializable singleton route for the maintenance screen, reported to analytics as
 * MaintenanceView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object MaintenanceRoute : ScreenRoute {

    /**
     * Set explicitly rather than taken from a default, so this screen never requires
     * authentication.
     */
    override val requireAuth: Boolean
        get() = false

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.MaintenanceView
}
