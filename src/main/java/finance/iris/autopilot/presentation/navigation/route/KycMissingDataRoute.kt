/*
 * Route to the missing broker data KYC screen, keyed by an integer institution key, with a fixed
 * analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class KycMissingDataRoute(
    val institutionKey: Int
) : RiaGraph {
    override val screenName: ScreenNamesAnalytics get() {
        return ScreenNamesAnalytics.KYCMissingBrokerDataView
    }
}
