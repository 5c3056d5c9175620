/*
 * Holds a manually entered address form, an optional starting KYC record and whether the
 * cancel-changes dialog is shown.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.state

import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc

data class KycManuallyState(
    val address1: String = "",
    val address2: String? = null,
    val country: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = "",
    val initialKyc: InstitutionKyc? = null,
    val showDialogCancelChanges: Boolean = false
) {
    /**
     * Whitespace-only text counts as empty; address2 is not checked.
     */
    val allFieldsFilled =
        address1.isNotBlank() && country.isNotBlank() && city.isNotBlank() && state.isNotBlank() && zipCode.isNotBlank()
}
