/*
 * Passes only PageFinished events on to the wrapped collector and drops every other browser event
 * type.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import com.telnero.core.BrowserEvent

import kotlinx.coroutines.flow.FlowCollector

class PageFinishedCollector(private val collector: FlowCollector<BrowserEvent>) : FlowCollector<BrowserEvent> {

    override suspend fun emit(value: BrowserEvent) {
        if (value is BrowserEvent.PageFinished) collector.emit(value)
    }
}
