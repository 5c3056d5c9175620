/*
 * Serializable route in PaymentMethodGraph that carries one payment key and reports
 * PaymentDetailView as its analytics screen name.
 */
package finance.iris.autopilot.presentation.navigation.route

import finance.iris.autopilot.domain.full.models.analytics.analytics.ScreenNamesAnalytics
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodDetailRoute(
    val paymentKey : String
) : PaymentMethodGraph {

    override val screenName: ScreenNamesAnalytics get() = ScreenNamesAnalytics.PaymentDetailView
}
