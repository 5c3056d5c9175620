/*
 * Writes a log entry under the "Navigator" tag that names the payment method list route, using the
 * route's toString text.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute

internal fun logPaymentMethodListRoute(route: PaymentMethodListRoute) {
    logE(tag = "Navigator", message = "PaymentMethodListRoute $route")
}
