/*
 * Adapts the flow of stored financial-info entities into a flow of domain ListResponses. Each call
 * to collect starts a new collection of source and maps every emitted list through
 * PortfolioMapCollector.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PortfolioInfoFlow(
    private val source: Flow<List<FinancialInfoStateWithDataEntity>>,
    private val repository: PortfolioRepositoryImpl
) : Flow<ListResponse<FinancialInfoState>> {
    override suspend fun collect(collector: FlowCollector<ListResponse<FinancialInfoState>>) {
        // Completes when source completes, and rethrows any error from source or from mapping.
        source.collect(PortfolioMapCollector(collector, repository))
    }
}
