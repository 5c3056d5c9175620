/*
 * Describes a serializable destination for reviewing a recurring investment, carrying a redirect
 * target and a settings key.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

/**
 * If no redirect is given it is "HOME"; autopilotSettingsKey has no default and must always be
 * supplied.
 */
@Serializable
data class ReviewRecurringInvestmentRoute(
    override val redirect: String = "HOME",
    override val autopilotSettingsKey: Int,
): SetupRecurringInvestmentGraph
{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RecurringInvestmentReviewView
}
