/*
 * Loads one team by its deeplink key through the discover-portfolios repository, handing the
 * injected IO dispatcher to the SuspendUseCase base, which calls execute with the given
 * Parameters.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoadTeamByDeeplinkUseCase
@Inject
constructor(
    private val discoverPortfoliosRepository: DiscoverPortfoliosRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<LoadTeamByDeeplinkUseCase.Parameters, Team>(dispatcher) {
    // Forwards the nullable key unchanged and returns the repository's Result as is, with no
    // mapping or extra error handling.
    override suspend fun execute(parameters: Parameters): Result<Team> {
        return discoverPortfoliosRepository.loadTeamByDeeplink(parameters.teamKeyDeeplink)
    }

    // The key is an Int? so a null key can be passed.
    data class Parameters(
        val teamKeyDeeplink: Int?
    ) : Request
}
