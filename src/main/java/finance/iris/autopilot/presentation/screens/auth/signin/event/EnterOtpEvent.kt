/*
 * Closed set of navigation targets the OTP entry step can emit, each a singleton data object.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.event

sealed class EnterOtpEvent {
    data object NavigateToHome : EnterOtpEvent()
    data object NavigateToSignUp : EnterOtpEvent()
    data object NavigateToSelectPilot : EnterOtpEvent()
    data object NavigateToClaimGift : EnterOtpEvent()
    data object NavigateToSurvey: EnterOtpEvent()
}
