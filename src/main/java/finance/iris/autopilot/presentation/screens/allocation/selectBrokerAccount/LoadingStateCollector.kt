/*
 * Turns each list response into one Boolean: true if any entry is loading, false otherwise, and
 * false for an empty list.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState

import kotlinx.coroutines.flow.FlowCollector

public class LoadingStateCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ListResponse<T>> {
    override suspend fun emit(value: ListResponse<T>) {
        // Each entry is cast to FinancialInfoState, so entries of any other type throw
        // ClassCastException here.
        collector.emit(
            value = value
                .dataList
                .any { (it as FinancialInfoState).isLoadingState },
        )
    }
}
