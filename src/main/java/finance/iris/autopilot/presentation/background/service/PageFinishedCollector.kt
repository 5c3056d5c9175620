/*
 * Re-injects the script into the engine held by engineRef each time a PageFinished event is
 * collected, with a log entry before and after. The engine is read from the ref on every emit, so
 * whatever engine the ref holds at that moment gets the script.
 */
package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.validateScript
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each finished page load and re-injects the automation script into the engine.
 */

internal class PageFinishedCollector(
    private val useCase: InstitutionRefreshUsingWebViewUseCase,
    private val engineRef: kotlin.jvm.internal.Ref.ObjectRef<BrowserEngine>,
    private val script: String
) : FlowCollector<BrowserEvent> {
    override suspend fun emit(value: BrowserEvent) {
        // Any other event type throws ClassCastException here, so the upstream flow must already
        // be filtered to PageFinished.
        val event = value as BrowserEvent.PageFinished
        reinjectScript()
    }

    private suspend fun reinjectScript() {
        useCase.logRoute("scriptWatcher", "Page navigation — re-injecting automation script")
        // The engine call runs on the main thread. The result's isSuccess is logged below.
        val reInjected = withContext(Dispatchers.Main) {
            engineRef.element.validateScript({ script }, "WebLoginState", 3)
        }
        useCase.logRoute("scriptWatcher", "Re-injection result: ${reInjected.isSuccess}")
    }
}
