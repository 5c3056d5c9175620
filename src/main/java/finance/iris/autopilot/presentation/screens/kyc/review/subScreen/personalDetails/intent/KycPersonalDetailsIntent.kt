/*
 * Sealed set of user intents for the personal details review screen, covering edits to name,
 * email, phone and birthday, address entry by picking a prediction or typing it manually, and
 * navigation or modal dismissal.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent

import java.time.LocalDate

sealed class KycPersonalDetailsIntent {
    data object PressedUpdateBirthday : KycPersonalDetailsIntent()
    data object PressedUpdateAddress : KycPersonalDetailsIntent()
    /**
     * Carries only the chosen prediction's placeId, not any address fields.
     */
    data class ClickAddressPrediction(val placeId: String) : KycPersonalDetailsIntent()
    data class UpdateBirthday(val localDate: LocalDate) : KycPersonalDetailsIntent()
    data class UpdateFirstName(val firstName: String) : KycPersonalDetailsIntent()
    data class UpdateLastName(val lastName: String) : KycPersonalDetailsIntent()
    data class UpdateEmail(val email: String) : KycPersonalDetailsIntent()
    /**
     * Only address2 may be null; the other parts are plain strings with no format checks here.
     */
    data class UpdateAddressManually(
        val address1: String,
        val address2: String?,
        val city: String,
        val state: String,
        val country: String,
        val zipCode: String
    ) : KycPersonalDetailsIntent()
    data class UpdatePhoneNumber(val phoneNumber: String) : KycPersonalDetailsIntent()
    data object DismissModal : KycPersonalDetailsIntent()
    data object NavigateAddressManually : KycPersonalDetailsIntent()
    data object NavigateNextScreen : KycPersonalDetailsIntent()
    data object NavigateBack: KycPersonalDetailsIntent()
}
