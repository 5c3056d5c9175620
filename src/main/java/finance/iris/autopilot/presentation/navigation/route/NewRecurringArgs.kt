/*
 * Serializable argument holder for the new recurring investment screen, which requires
 * authentication and reports its own analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class NewRecurringArgs(
    val source: String? = ""
) : RecurringInvestmentGraph {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.NewRecurringInvestmentView
    override val requireAuth: Boolean
        get() = true
}
