/*
 * Maps each list of recurring investment entities sent from upstream into domain models with the
 * repository's mapper. It then passes the mapped list to the wrapped downstream collector.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import kotlinx.coroutines.flow.FlowCollector

internal class RecurringInvestmentsMapCollector(
    private val downstream: FlowCollector<List<InvestmentPortfolio.RecurringInvestment>>,
    private val repository: HomeRepositoryImpl,
) : FlowCollector<List<RecurringInvestmentEntity>> {

    /**
     * Each list is mapped in full before the downstream emit, which runs in the same call. An
     * exception from the mapper or from downstream leaves emit and reaches the upstream collect.
     */
    override suspend fun emit(value: List<RecurringInvestmentEntity>) {
        val mappedValue: List<InvestmentPortfolio.RecurringInvestment> =
            repository.recurringInvestmentMapper.mapLocalListToDomain(value)
        downstream.emit(mappedValue)
    }

}
