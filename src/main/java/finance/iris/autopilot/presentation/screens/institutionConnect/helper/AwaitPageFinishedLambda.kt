/*
 * Suspends until the engine's event flow emits a page-finished event and returns that event,
 * whether or not that load succeeded.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import kotlinx.coroutines.flow.first

internal class AwaitPageFinishedLambda(
    private val engine: BrowserEngine
) {
    suspend fun await(): BrowserEvent {
        return engine.events.first { it is BrowserEvent.PageFinished }
    }
}
