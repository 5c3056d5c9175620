/*
 * Waits for the browser engine's first finished page load, passes it to ObserveAuthFlowCollector,
 * and then stops collecting.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import com.telnero.core.BrowserEngine

import kotlinx.coroutines.flow.take

internal class ObserveAuthFlowAction(
    private val engine: BrowserEngine,
    private val model: OAuthInstitutionConnectViewModel,

    ) {
    /**
     * Suspends until a PageFinished event arrives or the engine's event flow ends. Later page
     * loads are not observed.
     */
    suspend fun run() {
        // Only the first finished page load is handled
        (PageFinishedFlow(engine.events)
            .take(1)
            .collect(ObserveAuthFlowCollector(model, engine)))
    }
}
