/*
 * Serializable postal address record in which only the second address line may be null and every
 * other part is a required string.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state

import kotlinx.serialization.Serializable

@Serializable
data class AddressInformation(
    val address1: String,
    val address2: String?,
    val city: String,
    val state: String,
    val country: String,
    val zipCode: String,
)
