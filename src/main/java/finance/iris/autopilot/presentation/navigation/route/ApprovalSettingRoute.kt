/*
 * Serializable route holding an autopilotSettings integer and reported to analytics as
 * ApprovalSettingsView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class ApprovalSettingRoute(
    val autopilotSettings: Int
) : ApprovalFlow {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.ApprovalSettingsView

    /**
     * Keeps whatever default ApprovalFlow supplies instead of fixing a value.
     */
    override val requireAuth: Boolean
        get() = super.requireAuth
}
