/*
 * Serializable singleton route in the add-funds group, tagged with the initial allocation amount
 * analytics screen.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object AddFundsAllocationRoute : AddFunds {
    /**
     * Marked as requiring authentication, unlike the account information route.
     */
    override val requireAuth: Boolean
        get() = true
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.InitialAllocationAmountView
}
