/*
 * Serializable navigation destination for choosing a pilot; it requires sign-in and reports the
 * pilot-selection analytics screen.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class SelectPilotRoute(
    val isPortfolioShowed: Boolean = true,
    val teamKey : Int?=null,
    val filterBy :String?=null
) : SelectPortfolioGraph {

    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SelectPilotView
}
