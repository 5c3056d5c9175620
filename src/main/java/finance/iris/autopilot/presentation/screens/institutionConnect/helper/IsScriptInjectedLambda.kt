/*
 * Suspends while the engine checks whether the given script is injected, then passes the Boolean
 * to the callback. If the check throws, the callback is not called.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEngine
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.isScriptInjected

internal class IsScriptInjectedLambda(private val callback: (Boolean) -> Unit, private val engine: BrowserEngine, private val script: String) {
    suspend operator fun invoke() { callback(engine.isScriptInjected(script)) }
}
