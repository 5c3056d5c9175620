/*
 * Sealed set of events for the single-screen sign-in UI: move focus forward or back, hide the
 * keyboard, or go to one of three destinations.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.event

sealed class SignInSingleUiEvent {
    data object NextFocus : SignInSingleUiEvent()
    data object PreviousFocus : SignInSingleUiEvent()
    data object HideKeyboard : SignInSingleUiEvent()
    data object NavigateToHome : SignInSingleUiEvent()
    data object NavigateToClaimGift : SignInSingleUiEvent()
    data object NavigateToSelectPilot : SignInSingleUiEvent()
}
