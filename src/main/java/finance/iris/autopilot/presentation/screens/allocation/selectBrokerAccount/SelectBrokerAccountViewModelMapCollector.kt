/*
 * Turns each emitted list response into one Double, the sum of amountPending over its
 * FinancialInfoState items, and forwards that sum downstream.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import kotlinx.coroutines.flow.FlowCollector

class SelectBrokerAccountViewModelMapCollector(
    private val collector: FlowCollector<Double>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-ListResponse value fails the cast and throws. An empty dataList emits 0.0,
        // and orEmpty supplies the term whenever institutionInfo or amountPending is null.
        val sum = (value as ListResponse<*>).dataList.fold(0.0) { acc, it ->
            acc + (it as FinancialInfoState).institutionInfo?.amountPending.orEmpty()
        }
        collector.emit(sum)
    }
}
