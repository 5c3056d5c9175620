/*
 * Serializable route in the recurring-investment graph that carries the integer key of the
 * autopilot settings to manage, logged as RecurringInvestmentDetailView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class ManageRecurringInvestmentRoute(
    val autopilotSettingsKey: Int,
) : RecurringInvestmentGraph {

    /**
     * Fixed to true here rather than taken from the RecurringInvestmentGraph default.
     */
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RecurringInvestmentDetailView
}
