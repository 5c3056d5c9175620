/*
 * Argument-free serializable singleton route in RiaGraph whose only member names its analytics
 * screen for editing investment details.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object UpdateInvestmentDetailsRoute : RiaGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.KYCEditInvestmentDetailsView
}
