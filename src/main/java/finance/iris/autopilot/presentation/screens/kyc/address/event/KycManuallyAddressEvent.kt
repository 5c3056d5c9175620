/*
 * Sealed set of four signals. Three are data-free singletons, while NavigateToUpdateDetails
 * carries a whole KycManuallyState, so the receiver gets every address field with it.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.event

import finance.iris.autopilot.presentation.screens.kyc.address.state.KycManuallyState

sealed class KycManuallyAddressEvent {
    data object HideKeyboard : KycManuallyAddressEvent()
    data object NavigateBack : KycManuallyAddressEvent()
    data object NavigateToReviewDetails : KycManuallyAddressEvent()
    data class NavigateToUpdateDetails(val address: KycManuallyState) : KycManuallyAddressEvent()
}
