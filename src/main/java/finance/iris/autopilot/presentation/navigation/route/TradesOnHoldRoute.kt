/*
 * Argument-free singleton destination for trades on hold.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
object TradesOnHoldRoute: ScreenRoute{
    /**
     * Overridden to true, so this screen is marked as needing sign-in.
     */
    override val requireAuth: Boolean
    get() = true

    override val screenName: ScreenNamesAnalytics
    get() = ScreenNamesAnalytics.TradesOnHoldView
}
