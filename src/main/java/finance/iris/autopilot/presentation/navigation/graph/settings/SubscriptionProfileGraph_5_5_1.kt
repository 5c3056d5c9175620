/*
 * Opens the payment method list to update a subscription. The non-null string goes into
 * paymentMethodListRoute with SUBSCRIPTION_NAVIGATE_TO_UPDATE, and the PaymentMethodListRoute it
 * returns is pushed through navigateTo2 with false.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.presentation.navigation.helper.paymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute

class SubscriptionProfileGraph_5_5_1(private val navigator: Navigator) : (String) -> Unit {
    override fun invoke(s: String) {
        val route: PaymentMethodListRoute = paymentMethodListRoute(PaymentRedirection.SUBSCRIPTION_NAVIGATE_TO_UPDATE, s)
        navigator.navigateTo2(route, false)
    }
}
