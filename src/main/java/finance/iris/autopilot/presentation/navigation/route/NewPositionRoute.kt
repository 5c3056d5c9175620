/*
 * Serializable singleton destination in the approval flow that reports the approve-new-positions
 * view as its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object NewPositionRoute : ApprovalFlow {

    override val screenName: ScreenNamesAnalytics?
        get() = ScreenNamesAnalytics.ApproveNewPositionsView

}
