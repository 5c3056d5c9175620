/*
 * Handles each event from a browser engine's event flow. Every page-finished and error event is
 * logged. A successful page finish is passed to the delegate's handler along with the engine and
 * injection type. An error runs the context-setup callback only when the broker's read-error flag
 * is on, and all other events are ignored.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import android.content.Context
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import kotlinx.coroutines.flow.FlowCollector

internal class CreateEngineEventCollector(
    private val delegate: BrowserEngineBackedWebViewBuilderDelegate,
    private val engine: BrowserEngine,
    private val injection: TypeInjection,
    private val context: Context,
) : FlowCollector<BrowserEvent> {
    override suspend fun emit(value: BrowserEvent) {
        when (value) {
            is BrowserEvent.PageFinished -> {
                delegate.logDebug(
                    "events.PageFinished",
                    "success=${value.success} ${urlLabel(value.url)} engine=${identityLabel(engine)}",
                )
                // A failed page load is logged here but never reaches the handler.
                if (value.success) {
                    delegate.handlePageFinished(engine, injection)
                }
            }
            is BrowserEvent.ErrorReceived -> {
                delegate.logDebug(
                    "events.ErrorReceived",
                    "${urlLabel(value.error.url)} errorCode=${value.error.code} message=${value.error.message}",
                )
                // The callback is nullable, so even with the flag on, nothing runs when no
                // context-setup callback is set.
                if (delegate.brokerName.isEnabledReadError) {
                    delegate.onContextSetup?.invoke(context)
                }
            }
            else -> Unit
        }
    }
}
