/*
 * Serializable navigation route for the recurring-investment frequency screen in the
 * SetupRecurringInvestmentGraph flow, carrying a redirect name that defaults to "HOME" and a
 * required autopilot settings key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import finance.iris.autopilot.presentation.navigation.helper.RedirectType
import kotlinx.serialization.Serializable

@Serializable
data class ChooseInvestmentFrequencyRoute(
    override val redirect : String = "HOME",
    override val autopilotSettingsKey : Int,
) : SetupRecurringInvestmentGraph {
    /**
     * Auth and redirect behaviour are taken unchanged from the SetupRecurringInvestmentGraph
     * defaults via super; only the analytics screen name is fixed by this route.
     */
    override val requireAuth: Boolean get() = super.requireAuth
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RecurringInvestmentFrequencyView
    override val redirectValue: RedirectType get() = super.redirectValue
}
