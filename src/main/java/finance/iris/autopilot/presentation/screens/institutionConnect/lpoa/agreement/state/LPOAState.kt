/*
 * Either no agreement web view is open, or one is shown for url.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state

sealed class LPOAState {
    object IDLE : LPOAState()
    data class AgreementWebView(
        val url: String
    ) : LPOAState()
}
