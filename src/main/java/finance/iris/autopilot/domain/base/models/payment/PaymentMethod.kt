/*
 * Holds one saved payment method as a serializable value that is returned as a Response.
 */
package finance.iris.autopilot.domain.base.models.payment

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlinx.serialization.Serializable

/**
 * When isDefault is missing from serialized input, decoding falls back to false.
 */
@Serializable
data class PaymentMethod(
    val id: String,
    val previewText: String,
    val brand: PaymentMethodBrand,
    val expired: Boolean,
    val expiresText: String,
    val isDefault: Boolean = false,
) : Response
