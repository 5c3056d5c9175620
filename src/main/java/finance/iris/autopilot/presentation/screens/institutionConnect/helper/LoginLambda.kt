/*
 * Fills in and submits a username and password login on the page through the delegate's current
 * engine, then reports the outcome to one of two callbacks. The credentials are placed as JS
 * string literals inside an async function that waits 150 ms before submitting and returns the
 * submit result.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.executeInstitutionAction
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral
import finance.iris.autopilot.utils.domainHelper.getInjectionStateName

internal class LoginLambda(private val delegate: BrowserEngineBackedWebViewBuilderDelegate, private val username: String, private val password: String, private val onSuccess: () -> Unit, private val onError: (String) -> Unit) {
    suspend operator fun invoke() {
        // When the delegate has no engine yet, this returns silently and neither callback runs.
        val engine = delegate.engineState.value ?: return
        // The pause is awaited inside the page, so submitUsernamePassword runs 150 ms after both
        // update calls.
        val script = """
                        (async function() {
                            updateUsername(${username.toJsStringLiteral()});
                            updatePassword(${password.toJsStringLiteral()});
                            await new Promise(function(r) { setTimeout(r, 150); });
                            return submitUsernamePassword();
                        })()
                        """.trimIndent()
        // A failure with a null message reaches onError as an empty string through orEmpty.
        executeInstitutionAction(engine, script, delegate::currentScript, delegate.typeInjection?.getInjectionStateName())
            .onSuccess { onSuccess() }
            .onFailure { e -> onError(e.message.orEmpty()) }
    }
}
