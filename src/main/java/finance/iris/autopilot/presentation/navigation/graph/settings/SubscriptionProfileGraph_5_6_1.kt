/*
 * Opens the payment method list to pick a value for a subscription. A nullable string goes into
 * paymentMethodListRoute unchanged with SUBSCRIPTION_NAVIGATE_FOR_VALUE, and the route is pushed
 * via navigateTo2 with false.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.presentation.navigation.helper.paymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute

class SubscriptionProfileGraph_5_6_1(private val navigator: Navigator) : (String?) -> Unit {
    override fun invoke(s: String?) {
        val route: PaymentMethodListRoute = paymentMethodListRoute(PaymentRedirection.SUBSCRIPTION_NAVIGATE_FOR_VALUE, s)
        navigator.navigateTo2(route, false)
    }
}
