/*
 * Wraps a browser event flow so that its collectors receive only PageFinished events. It does this
 * by routing each collection of the source through a PageFinishedCollector.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import com.telnero.core.BrowserEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageFinishedFlow(private val source: Flow<BrowserEvent>) : Flow<BrowserEvent> {

    override suspend fun collect(
        collector: FlowCollector<BrowserEvent>
    ) {
        // Each collect call starts a new collection of the source flow.
        source.collect(
            PageFinishedCollector(collector)
        )
    }
}
