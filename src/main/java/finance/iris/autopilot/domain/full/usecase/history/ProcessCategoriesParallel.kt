/*
 * Collects each slave portfolio's trade categories from the use case's per-portfolio flow, with up
 * to eight flows running at once on the default dispatcher. It then sorts the gathered results
 * into three lists.
 */
package finance.iris.autopilot.domain.full.usecase.history

import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList

/**
* @return the waiting-approval, needs-subscription and recently approved trades of all slave portfolios,
* the recently approved ones sorted by their last update
*/
internal class ProcessCategoriesParallel(
    private val dataResults: AvailableTradesUseCase.DataResults,
    private val useCase: AvailableTradesUseCase,
) {
    companion object {
        /**
         * Used as the concurrency limit of flatMapMerge: with 20 portfolios, at most 8 of their
         * flows are collected at the same time.
         */
        private const val PARALLEL_PROCESSING_THRESHOLD = 8
    }

    suspend operator fun invoke(): AvailableTradesUseCase.ProcessResults {
        // flatMapMerge passes items on as they finish, so results come in completion order, not
        // portfolio order. toList suspends until every flow completes.
        val results = dataResults.slavePortfolios
            .asFlow()
            .flatMapMerge(concurrency = PARALLEL_PROCESSING_THRESHOLD) { portfolio ->
                useCase.processPortfolioFlow(dataResults, portfolio)
            }
            .flowOn(Dispatchers.Default)
            .toList()

        val waitingApproval = mutableListOf<PendingTrade>()
        val needsSubscription = mutableListOf<PendingTrade>()
        val recentApproved = mutableListOf<PendingTrade>()
        // A single result may hold any mix of the three trades, and null slots are skipped.
        results.forEach { result ->
            result.waitingApproval?.let { waitingApproval.add(it) }
            result.needsSubscription?.let { needsSubscription.add(it) }
            result.recentApproved?.let { recentApproved.add(it) }
        }

        // Only the approved list is sorted, with entries whose timestamp is null sorting first.
        // The other two lists keep the order in which the merged flows emitted.
        return AvailableTradesUseCase.ProcessResults(
            waitingApproval,
            needsSubscription,
            recentApproved.sortedBy { it.tradeHistory?.lastUpdated },
        )
    }
}
