/*
 * Declares a single-instance serializable route for the rewards history screen, which reports that
 * screen's analytics name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object RewardsHistoryRoute: FriendsAndRewardsGraph
{
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.RewardsHistoryView
}
