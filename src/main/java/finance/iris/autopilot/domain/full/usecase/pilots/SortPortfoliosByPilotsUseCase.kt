/*
 * Merges the portfolios of every team in the request into one list and returns it as a list
 * response. The list is ordered by the priority of each portfolio's autopilot master portfolio,
 * lowest first. Any exception thrown while building it is returned as a failed Result.
 */
package finance.iris.autopilot.domain.full.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.base.entities.ListRequest

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class SortPortfoliosByPilotsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ListRequest<Team>, ListResponse<MainPortfolio>>(dispatcher) {

    override suspend fun execute(parameters: ListRequest<Team>): Result<ListResponse<MainPortfolio>> =
        try {
            val portfolios =
                parameters.dataList
                    .map { it.portfolios }
                    .flatten()
                    .sortedBy { it.autopilotMasterPortfolio?.priority ?: Int.MAX_VALUE }

            Result.success(
                portfolios
                    .toListResponse(),
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
}
