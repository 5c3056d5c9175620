/*
 * Single-instance navigation destination for the KYC-cancelled welcome screen; it declares only
 * its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object SubscriptionCancelledKycRoute : RiaGraph {

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.KYCCancelledWelcomeView
}
