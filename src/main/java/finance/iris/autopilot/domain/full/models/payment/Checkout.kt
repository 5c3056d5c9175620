/*
 * Holds a checkout result returned as a Response, with the challenge type kept as raw text.
 */
package finance.iris.autopilot.domain.full.models.payment

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

data class Checkout(
    val secretKey: String?,
    val challengeType: String,
    val paymentFailed: Boolean,
    val paymentToConfirm: PaymentMethod?,
) : Response
