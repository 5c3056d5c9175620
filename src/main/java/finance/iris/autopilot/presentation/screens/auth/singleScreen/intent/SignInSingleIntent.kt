/*
 * Lists the actions the single-screen sign-in flow can send; each is a singleton except ShowError,
 * which carries an optional message.
 */
package finance.iris.autopilot.presentation.screens.auth.singleScreen.intent

sealed class SignInSingleIntent {
    data object Continue : SignInSingleIntent()
    data object GoBack : SignInSingleIntent()
    data object ResendOtpCode : SignInSingleIntent()
    data class ShowError(val message: String? = null) : SignInSingleIntent()
    data object DismissError : SignInSingleIntent()
    data object DismissAccountToClaim : SignInSingleIntent()
}
