/*
 * Argument-free serializable singleton destination in RiaGraph.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object KycFormRoute : RiaGraph {
    /**
     * Always returns null, so this route supplies no analytics screen name.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
