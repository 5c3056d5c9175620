/*
 * Argument-free route to the KYC review screen, a singleton object with a fixed analytics screen
 * name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object KycReviewInformationRoute : RiaGraph {
    override val screenName: ScreenNamesAnalytics get() {
        return ScreenNamesAnalytics.KYCReviewInformationView
    }
}
