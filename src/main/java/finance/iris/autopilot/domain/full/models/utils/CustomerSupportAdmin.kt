/*
 * Serializable contact details for one support admin: name, phone, email, description and image
 * URL.
 */
package finance.iris.autopilot.domain.full.models.utils

import kotlinx.serialization.Serializable

@Serializable
data class CustomerSupportAdmin(
    val fullName: String,
    val phoneNumber: String,
    val email: String,
    val description: String,
    val imageUrl: String
)
