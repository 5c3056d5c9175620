/*
 * Serializable navigation route for the recurring-investment amount screen in the
 * SetupRecurringInvestmentGraph flow, with a redirect name defaulting to "HOME" and a required
 * autopilot settings key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.helper.RedirectType
import kotlinx.serialization.Serializable

@Serializable
data class ChooseRecurringInvestmentAmountRoute(
    override val redirect : String = "HOME",
    override val autopilotSettingsKey : Int
) : SetupRecurringInvestmentGraph{
    /**
     * requireAuth and redirectValue defer to the SetupRecurringInvestmentGraph defaults through
     * super, so this route differs from its siblings only in the analytics screen name it reports.
     */
    override val requireAuth: Boolean get() = super.requireAuth
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RecurringInvestmentAmountView
    override val redirectValue: RedirectType get() = super.redirectValue

}
