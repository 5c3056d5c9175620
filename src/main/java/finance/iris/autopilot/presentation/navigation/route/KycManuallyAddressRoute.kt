/*
 * Route for manually entering a KYC address; only redirectTo must be supplied, since the other two
 * fields have defaults.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class KycManuallyAddressRoute(
    val redirectTo: String,
    val institutionKycString: String? = null,
    val confirmRouting: String = "LocalKycOnly",
) : RiaGraph {
    /**
     * The same constant is returned whatever the field values.
     */
    override val screenName: ScreenNamesAnalytics get() {
        return ScreenNamesAnalytics.KYCFormManualAddressView
    }
}
