/*
 * Suspends while it collects the engine's event flow, passing each event to a collector built from
 * the same delegate, engine, injection type and context. It returns only when the flow completes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import android.content.Context
import com.telnero.core.BrowserEngine

internal class EngineEventsCollectLambda(
    private val engine: BrowserEngine,
    private val delegate: BrowserEngineBackedWebViewBuilderDelegate,
    private val injection: TypeInjection,
    private val context: Context,
) {
    suspend fun run() {
        engine.events.collect(CreateEngineEventCollector(delegate, engine, injection, context))
    }
}
