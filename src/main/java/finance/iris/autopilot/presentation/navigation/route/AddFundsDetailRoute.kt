/*
 * A single, argument-free serializable route in the AddFunds family that always reports the
 * AddFundsDetailView screen name and requires authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object AddFundsDetailRoute:AddFunds {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.AddFundsDetailView
    override val requireAuth: Boolean
        get() = true
}
