/*
 * Serializable route to the recurring investment confirmation screen, carrying a redirect target
 * and a settings key within the setup graph.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class RecurringInvestmentConfirmationRoute(
    override val redirect: String = "HOME",
    override val autopilotSettingsKey: Int
) :SetupRecurringInvestmentGraph{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RecurringInvestmentConfirmationView
}
