/*
 * Adapts a StateFlow of untyped values into a Flow of Double: collecting it collects the source
 * through the summing collector, once per collector.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SelectBrokerAccountViewModelMapFlow(
    private val flow: StateFlow<Any?>,
) : Flow<Double> {

    override suspend fun collect(collector: FlowCollector<Double>) {
        flow.collect(SelectBrokerAccountViewModelMapCollector(collector))
    }
}
