/*
 * Argument-free navigation destination for confirming sell orders; as a data object it is a single
 * instance, so no parameters travel with it.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data object SellConfirmOrdersRoute : SubtractAllocation {
    override val requireAuth: Boolean
        get() = true

    override val screenName: ScreenNamesAnalytics
        get() = ScreenNamesAnalytics.SellConfirmationView
}
