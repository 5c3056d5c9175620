package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the page-finished events of the wrapped flow.
class PageFinishedFlow(
    private val flow: Flow<Any?>,
) : Flow<Any?> {
    /**
     * Other events are dropped, not buffered. Collection ends only when the wrapped flow
     * completes.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        flow.collect { event ->
            if (event is BrowserEvent.PageFinished) collector.emit(event)
        }
}
