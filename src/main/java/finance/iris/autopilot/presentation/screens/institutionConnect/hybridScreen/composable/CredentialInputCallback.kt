/*
 * Change callback for a credential field: index 0 handles the username and any other index the
 * password. Each new value is first pushed into the web page by calling a script function. It is
 * then stored on the login step, which is fetched from the provider at call time.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.LoginBaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral

class CredentialInputCallback(
    private val webViewDelegate: WebViewBuilderDelegate,
    private val loginStepProvider: () -> LoginBaseStep,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (index) {
            0 -> {
                // The value goes through toJsStringLiteral before being joined into the script
                // text as the function's single argument.
                val script = "updateUsername(" + value.toJsStringLiteral() + ")"
                webViewDelegate.executeScript(script)
                loginStepProvider().setUser(value)
            }
            else -> {
                val script = "updatePassword(" + value.toJsStringLiteral() + ")"
                webViewDelegate.executeScript(script)
                loginStepProvider().setPassword(value)
            }
        }
    }
}
