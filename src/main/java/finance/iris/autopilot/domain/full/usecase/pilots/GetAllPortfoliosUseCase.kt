/*
 * Returns every portfolio stored locally. If that read succeeds with an empty list, it runs the
 * offset use case for the first page and reads the local store again. All work runs in withContext
 * on the injected IO dispatcher, which is also handed to the SuspendUseCase base.
 */
package finance.iris.autopilot.domain.full.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.usecase.pilots.GetTeamsByOffsetUseCase
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetAllPortfoliosUseCase @Inject constructor(
    private val teamsRepository: TeamsRepository,
    private val getTeamsByOffsetUseCase: GetTeamsByOffsetUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, ListResponse<MainPortfolio>>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<ListResponse<MainPortfolio>> =
        withContext(dispatcher) {
            val fromDb = teamsRepository.getAllPortfoliosFromLocal().toListResponse()
            // Local data loaded but empty: fetch the first page of teams, then read the local data again
            if (fromDb.getOrNull()?.dataList?.isEmpty() == true) {
                // The result of this call is discarded, so the second local read happens even if
                // the fetch fails.
                getTeamsByOffsetUseCase(GetTeamsByOffsetUseCase.Parameters(offset = 0, limit = 6))
                teamsRepository.getAllPortfoliosFromLocal().toListResponse()
            } else {
                // This branch also covers a failed first read: getOrNull gives null, and null ==
                // true is false, so the failure is returned without a fetch.
                fromDb
            }
        }

}
