/*
 * Closed set of three data-free cases; because the class is sealed, a `when` over it can be
 * exhaustive.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.event

sealed class KycAddressEvent {
    data object NavigateToEnterManuallyAddress : KycAddressEvent()
    data object HideKeyboard : KycAddressEvent()
    data object NavigateNextScreen : KycAddressEvent()
}
