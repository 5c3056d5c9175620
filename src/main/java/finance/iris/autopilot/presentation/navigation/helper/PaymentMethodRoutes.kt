package finance.iris.autopilot.presentation.navigation.helper

import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute

/**
 * The payment method list, told where to go once a method is chosen; the redirection travels as
 * its constant name, which EditPaymentViewModel reads back with PaymentRedirection.fromString,
 * and [key] is the value the list hands on with it.
 */
fun paymentMethodListRoute(
    redirection: PaymentRedirection,
    key: String?,
): PaymentMethodListRoute = PaymentMethodListRoute(
    paymentRedirectValue = redirection.name,
    paymentRedirectKey = key,
)
