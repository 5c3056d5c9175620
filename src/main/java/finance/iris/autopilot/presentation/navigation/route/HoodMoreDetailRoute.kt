/*
 * Declares a serializable singleton route under NoticeGraph that reports
 * HoodModeAdditionalInfoView as its analytics screen name and inherits everything else.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object HoodMoreDetailRoute: NoticeGraph() {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.HoodModeAdditionalInfoView
}
