/*
 * Serializable singleton approval-flow route reported to analytics as PositionsOverviewView;
 * unlike the deletion routes, it does not override requireAuth.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object DetailNewPositionRoute : ApprovalFlow {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.PositionsOverviewView
}
