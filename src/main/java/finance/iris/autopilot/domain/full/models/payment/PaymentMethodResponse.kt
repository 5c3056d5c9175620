/*
 * Serializable Response carrying a user key and client secret, either of which may be null.
 */
package finance.iris.autopilot.domain.full.models.payment

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodResponse(
    val userKey: Int?,
    val clientSecret: String?,
) : Response
