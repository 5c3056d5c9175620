/*
 * A serializable navigation route in the AddFunds family. Both string arguments default to null,
 * so it can be built with no arguments. It always reports the choose-bank screen and requires
 * authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class AddFundsChooseRoute(val accountSelected:String?=null,val infoAccounts:String?=null):AddFunds{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.AddFundsChooseBankView
    override val requireAuth: Boolean
        get() = true
}
