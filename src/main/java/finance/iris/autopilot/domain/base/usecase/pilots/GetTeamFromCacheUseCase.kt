/*
 * Looks up a team by key in the repository's cache and always wraps the answer in a successful
 * Result.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetTeamFromCacheUseCase @Inject constructor(
    private val baseTeamsRepository: BaseTeamsRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetTeamFromCacheUseCase.Params, Team?>(dispatcher) {

    data class Params(
        val teamKey: Int,
    ) : Request

    /**
     * Exceptions from getTeamFromCacheById are not turned into a failed Result here.
     */
    override suspend fun execute(parameters: Params): Result<Team?> =
        Result.success(baseTeamsRepository.getTeamFromCacheById(parameters.teamKey))
}
