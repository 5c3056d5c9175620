/*
 * Sealed set of ten inputs for the manual address form. Six Update cases each carry one field's
 * new string value; NavigateBack, PressDone, DismissDialogCancelChanges and
 * InitializeAddressFromKyc carry no data.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.intent

sealed class KycManuallyIntent {
    data object NavigateBack : KycManuallyIntent()
    /**
     * Each Update case holds only the new text of its own field, not the rest of the address.
     */
    data class UpdateAddress1(val address1: String) : KycManuallyIntent()
    data class UpdateAddress2(val address2: String) : KycManuallyIntent()
    data class UpdateCity(val city: String) : KycManuallyIntent()
    data class UpdateState(val state: String) : KycManuallyIntent()
    data class UpdateZipCode(val zipCode: String) : KycManuallyIntent()
    data class UpdateCountry(val country: String) : KycManuallyIntent()
    data object PressDone : KycManuallyIntent()
    data object DismissDialogCancelChanges : KycManuallyIntent()
    data object InitializeAddressFromKyc : KycManuallyIntent()
}
