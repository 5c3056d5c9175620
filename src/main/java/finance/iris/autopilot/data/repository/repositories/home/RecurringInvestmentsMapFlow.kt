/*
 * Presents a flow of recurring investment entities as a flow of domain models. Each collect gives
 * the caller's collector, wrapped in RecurringInvestmentsMapCollector, to the source flow.
 */
package finance.iris.autopilot.data.repository.repositories.home

import finance.iris.autopilot.data.local.entities.recurringInvestment.RecurringInvestmentEntity
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecurringInvestmentsMapFlow(
    private val source: Flow<List<RecurringInvestmentEntity>>,
    private val repository: HomeRepositoryImpl,
) : Flow<List<InvestmentPortfolio.RecurringInvestment>> {

    /**
     * Nothing runs until collect is called. Each call collects the source again in the caller's
     * coroutine and suspends until the source completes or fails.
     */
    override suspend fun collect(collector: FlowCollector<List<InvestmentPortfolio.RecurringInvestment>>) {
        source.collect(RecurringInvestmentsMapCollector(collector, repository))
    }

}
