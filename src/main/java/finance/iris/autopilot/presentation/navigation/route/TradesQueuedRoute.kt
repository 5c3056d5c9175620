/*
 * Argument-free singleton destination for queued trades within the approval flow.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object TradesQueuedRoute: ApprovalFlow{
    /**
     * Null, so this route supplies no analytics screen name.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
