/*
 * Declares a serializable singleton AddFunds route for IRA contributions that always requires
 * authentication and is tracked as IRAContributionsView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object IRAContributionRoute: AddFunds {
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.IRAContributionsView
}
