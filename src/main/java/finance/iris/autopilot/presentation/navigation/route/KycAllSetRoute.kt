/*
 * Argument-free serializable singleton destination in RiaGraph whose analytics screen name is
 * always KycYouAreAllSet.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object KycAllSetRoute : RiaGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.KycYouAreAllSet
}
