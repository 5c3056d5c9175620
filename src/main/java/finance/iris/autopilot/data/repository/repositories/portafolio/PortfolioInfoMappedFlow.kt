/*
 * Adapts an untyped flow into a flow of ListResponse of FinancialInfoState. Nothing runs until
 * collect is called, and each collect wraps the downstream collector so that every upstream value
 * is mapped through the repository.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PortfolioInfoMappedFlow(
    private val flow: Flow<Any?>,
    private val repository: PortfolioRepositoryImpl
): Flow<ListResponse<FinancialInfoState>> {
    override suspend fun collect(collector: FlowCollector<ListResponse<FinancialInfoState>>) {
        flow.collect(PortfolioInfoMappedFlowCollector(
            collector = collector,
            repository = repository
        ))
    }
}
