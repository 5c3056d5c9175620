/*
 * Serializable route to the LPOA result screen, carrying the success flag and the portfolio key,
 * tagged for analytics as LPOAResultView.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class LPOAResultRoute(val isSuccess: Boolean, val portfolioKey: Int) : LPOAFlow {
    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.LPOAResultView
}
