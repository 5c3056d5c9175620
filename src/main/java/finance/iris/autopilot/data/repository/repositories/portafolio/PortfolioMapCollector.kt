/*
 * Maps each list emitted by the database flow to domain objects with the repository's
 * portfolioInfoMapper. It forwards each result, wrapped in a ListResponse, to the downstream
 * collector, one emission per list and in order.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import kotlinx.coroutines.flow.FlowCollector

internal class PortfolioMapCollector(
    private val downstream: FlowCollector<ListResponse<FinancialInfoState>>,
    private val repository: PortfolioRepositoryImpl
) : FlowCollector<List<FinancialInfoStateWithDataEntity>> {
    /**
     * Suspends until downstream has handled the value, so a slow consumer delays the next database
     * list.
     */
    override suspend fun emit(value: List<FinancialInfoStateWithDataEntity>) {
        downstream.emit(
            value = ListResponse(repository.portfolioInfoMapper.mapLocalListToDomain(value))
        )
    }
}
