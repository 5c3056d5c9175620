/*
 * Single-instance serializable screen route reported to analytics as BlockerView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object BlockerRoute : ScreenRoute {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.BlockerView

    /**
     * Shown without requiring authentication, like BlackListRoute.
     */
    override val requireAuth: Boolean
        get() = false
}
