/*
 * Serializable singleton route for picking a broker account, marked as needing authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object SelectBrokerAccountRoute: InitiatePortfolio
{
    override val requireAuth: Boolean
        get() = true
    // It reports the select-portfolio screen name, not a name of its own.
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SelectPortfolioView
}
