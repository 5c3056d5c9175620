/*
 * Navigation route in the RIA graph that takes no arguments and reports no analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object WelcomeKycAndRiaRoute : RiaGraph {
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
