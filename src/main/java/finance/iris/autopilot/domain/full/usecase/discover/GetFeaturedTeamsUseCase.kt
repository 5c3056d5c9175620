/*
 * Fetches featured teams from the discover repository and returns them as a ListResponse, with the
 * work running on the IO dispatcher passed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.discover

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository

import javax.inject.Inject

import kotlin.Result

import kotlinx.coroutines.CoroutineDispatcher

class GetFeaturedTeamsUseCase @Inject constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, ListResponse<TeamItem>>(dispatcher) {

    /**
     * NoRequest carries no input; the repository's result goes through toListResponse, which
     * yields the Result<ListResponse<TeamItem>> this use case returns.
     */
    override suspend fun execute(parameters: NoRequest): Result<ListResponse<TeamItem>> {
        return discoverPortfoliosRepository.loadFeaturedTeams().toListResponse()
    }
}
