/*
 * Forwards a page-finished event downstream only when its success flag is true.
 */
package finance.iris.autopilot.presentation.background.service

import com.telnero.core.BrowserEvent
import kotlinx.coroutines.flow.FlowCollector

class SuccessFilterCollector(
    private val downstream: FlowCollector<BrowserEvent>
) : FlowCollector<BrowserEvent> {
    override suspend fun emit(value: BrowserEvent) {
        // Any non-PageFinished event throws ClassCastException.
        if ((value as BrowserEvent.PageFinished).success) downstream.emit(value)
    }
}
