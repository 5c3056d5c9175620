/*
 * Sealed set of user actions for the one-time code screen; only the code update carries data, with
 * immediate validation off by default.
 */
package finance.iris.autopilot.presentation.screens.auth.signin.intent

sealed class EnterOptUiIntent {
    data object DismissError: EnterOptUiIntent()
    data object SendValidation: EnterOptUiIntent()
    data object ResendOPT: EnterOptUiIntent()
    data class UpdateVerificationCode(val code: String, val validateImmediately: Boolean = false): EnterOptUiIntent()
}
