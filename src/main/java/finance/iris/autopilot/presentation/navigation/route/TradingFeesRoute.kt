/*
 * Serializable singleton route in the InitiatePortfolio group that requires authentication.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object TradingFeesRoute: InitiatePortfolio {
    override val requireAuth: Boolean
        get() = true
    /**
     * Returns null, so this route supplies no analytics screen name.
     */
    override val screenName: ScreenNamesAnalytics?
        get() = null
}
