/*
 * Outcomes the KYC update screen reacts to: going back, opening personal details, or a success or
 * error toast.
 */
package finance.iris.autopilot.presentation.screens.kyc.update.event

sealed class KycUpdateEvent {
    data object NavigateBack : KycUpdateEvent()
    data object NavigateToUpdatePersonalDetails : KycUpdateEvent()
    data object SuccessToast : KycUpdateEvent()
    data object ErrorToast : KycUpdateEvent()
}
