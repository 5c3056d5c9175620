/*
 * Runs a script through the browser engine in one of two modes. With no callback, it starts the
 * action and only logs a failure. With a callback, it waits up to five seconds and passes the
 * value, or null, to the callback. Both modes pass delegate::currentScript as a function
 * reference, plus the delegate's injection state name read at call time.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEngine
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.executeInstitutionAction
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.executeInstitutionActionWithoutResult
import finance.iris.autopilot.utils.domainHelper.getInjectionStateName
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

internal class EvaluateJavascriptLambda(private val callback: ((String?) -> Unit)?, private val engine: BrowserEngine, private val script: String, private val delegate: BrowserEngineBackedWebViewBuilderDelegate) {
    suspend operator fun invoke(){
        val callback = callback
        if (callback == null) {
          executeInstitutionActionWithoutResult(engine, script,
              delegate::currentScript
            ,delegate.typeInjection?.getInjectionStateName())
              .exceptionOrNull()?.let { e ->
                  logE("WebViewBuilderDelegate", "evaluateJavascript action failed: " + e.message)
              }
        } else {
            val result = try {
                // withTimeoutOrNull yields null after 5000 ms, so on a timeout the callback gets
                // null, the same as on a thrown error.
                withTimeoutOrNull(5_000L) {
                  executeInstitutionAction(
                      engine,
                      script,
                      delegate::currentScript,
                      delegate.typeInjection?.getInjectionStateName()
              )
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation still propagates, because the Exception
                // branch below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                logE("WebViewBuilderDelegate", "evaluateJavascript timeout/error: " + e.message)
                null
            }
            // The callback runs before any failure is logged. It receives null on a timeout, a
            // thrown error or a failed Result.
            callback(result?.getOrNull())
            result?.exceptionOrNull()?.let { e ->
                logE("WebViewBuilderDelegate", "evaluateJavascript failed: " + e.message)
            }
        }
    }
}
