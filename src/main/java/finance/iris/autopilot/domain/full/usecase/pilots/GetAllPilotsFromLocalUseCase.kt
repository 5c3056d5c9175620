/*
 * Reads every team already stored locally and wraps the list in a ListResponse result, with no
 * network request and no input. The injected IO dispatcher is handed to the base use case.
 */
package finance.iris.autopilot.domain.full.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Use case to fetch all pilots from the local cache.
 */
class GetAllPilotsFromLocalUseCase @Inject constructor(
    private val teamsRepository: TeamsRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, ListResponse<Team>>(dispatcher) {
    override suspend fun execute(parameters: NoRequest): Result<ListResponse<Team>> {
        // NoRequest carries no data, so the repository call needs no arguments.
        val teams = teamsRepository.getAllTeamsFromLocal()

        // toListResponse turns the repository's team list into the ListResponse result that
        // callers receive.
        return teams.toListResponse()
    }
}
