/*
 * Serializable RiaGraph destination reporting IdentityMismatchView to analytics.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class KycIdentityMismatchRoute(val institutionKey: Int) : RiaGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.IdentityMismatchView
}
