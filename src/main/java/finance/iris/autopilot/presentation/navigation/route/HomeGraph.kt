/*
 * Defines a serializable nested navigation graph whose start screen is given by the caller and
 * which always requires authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class HomeGraph(
    override val startRoute: ScreenRoute,
): Home, ParentGraph {
    override val requireAuth: Boolean
        get() = true

    /**
     * Returns null, so the graph itself has no analytics screen name.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
