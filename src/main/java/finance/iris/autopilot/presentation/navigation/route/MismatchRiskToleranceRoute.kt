/*
 * Serializable route in the RIA graph for the risk-tolerance mismatch screen, logged to analytics
 * as MismatchRiskToleranceView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class MismatchRiskToleranceRoute(
    val isFromKyc: Boolean = false,
) : RiaGraph {

    override val requireAuth: Boolean
        get() = super.requireAuth

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.MismatchRiskToleranceView
}
