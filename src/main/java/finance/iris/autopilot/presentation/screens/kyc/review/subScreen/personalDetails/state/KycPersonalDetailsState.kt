/*
 * Holds the KYC personal-details form values and computes visibility and validity flags once, at
 * construction. A field is shown when its kind appears in the wrapped list. Validity combines
 * null-tolerant string checks, so a new copy of the state is needed to refresh any flag.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state

import android.util.Patterns
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.isValidPhoneNumber

data class KycPersonalDetailsState(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?,
    val fullNameEnabled: Boolean,
    val phoneNumberEnabled: Boolean,
    val isBottomSheetBirthdayVisible: Boolean,
    val isBottomSheetAddressVisible: Boolean,

    val isVisibleFields: ImmutableWrapper<List<KycFields>>
) {

    val phoneNumberVisible = isVisibleFields.value.contains(KycFields.PhoneNumber)
    val emailVisible = isVisibleFields.value.contains(KycFields.Email)
    val fullNameVisible = isVisibleFields.value.contains(KycFields.FirstName)
    val firstNameVisible = isVisibleFields.value.contains(KycFields.FirstName)

    val birthdayVisible = isVisibleFields.value.contains(KycFields.Birthday)
    val addressVisible = isVisibleFields.value.contains(KycFields.Address)

    /**
     * A null name counts as empty and fails, while a whitespace-only name passes.
     */
    val isFullNameValid: Boolean = firstName.orEmpty().isNotEmpty() && lastName.orEmpty().isNotEmpty()

    // A missing phone number is never valid.
    val isPhoneNumberValid: Boolean = phoneNumber?.isValidPhoneNumber() == true

    val isEmailValid: Boolean =
        email.orEmpty().run {
            isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
        }

    /**
     * A disabled name or phone check is skipped, so empty names with fullNameEnabled false still
     * pass. Email is required in every case.
     */
    val isFormValid: Boolean =
        (isFullNameValid || !fullNameEnabled) &&
                (isPhoneNumberValid || !phoneNumberEnabled) &&
                isEmailValid

}
