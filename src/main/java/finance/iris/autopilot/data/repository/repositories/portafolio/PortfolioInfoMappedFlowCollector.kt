/*
 * Takes each upstream value as a list of FinancialInfoStateWithDataEntity and turns it into domain
 * FinancialInfoState objects with the repository's portfolioInfoMapper. It then forwards the whole
 * list, wrapped in one ListResponse, to the downstream collector.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.local.entities.broker.FinancialInfoStateWithDataEntity
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState

import kotlinx.coroutines.flow.FlowCollector

internal class PortfolioInfoMappedFlowCollector(
    private val collector: FlowCollector<ListResponse<FinancialInfoState>>,
    private val repository: PortfolioRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-List value throws here; element types are erased by the cast, so a wrong
        // element type only fails when the mapper reads it.
        val portfolios = value as List<FinancialInfoStateWithDataEntity>

        return collector.emit(
            ListResponse(
                repository.portfolioInfoMapper.mapLocalListToDomain(portfolios)
            )
        )
    }
}
