/*
 * Loads a team by key and returns it as a Result. When that load was refreshed from the network
 * successfully, it first expires the team's stored performance.
 */
package finance.iris.autopilot.domain.base.usecase.pilots

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class GetTeamByKeyUseCase @Inject constructor(
    private val baseTeamsRepository: BaseTeamsRepository,
    @param:IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<GetTeamByKeyUseCase.Params, Team>(dispatcher) {

    /**
     * expireAllPerformance defaults to true, so callers must pass false to keep stored performance
     * after a fresh network load.
     */
    data class Params(
        val teamKey: Int,
        val expireAllPerformance: Boolean = true
    ) : Request

    override suspend fun execute(parameters: Params): Result<Team> = coroutineScope {

        val resultDomain = baseTeamsRepository.getTeamById(parameters.teamKey)

        // Both checks must pass, so a load without a successful network refresh leaves performance
        // alone. The team key is reused as the pilot key.
        if (resultDomain.isRefreshedFromNetworkSuccess() && parameters.expireAllPerformance) {
            baseTeamsRepository.expirePerformanceByPilotKey(parameters.teamKey)
        }
        resultDomain.toResult()
    }
}
