/*
 * Answers whether a single portfolio is unlocked by asking the teams repository with the
 * portfolio's id. PortfolioKey serves directly as the parameter type, so there is no nested
 * Parameters class.
 */
package finance.iris.autopilot.domain.full.usecase.unlock

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Checks whether the portfolio with [PortfolioKey.id] is unlocked and wraps the answer in [Unlocked].
 */
class IsPortfolioUnlockedUseCase @Inject constructor(
    private val teamsRepository: TeamsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<PortfolioKey, Unlocked>(dispatcher) {

    override suspend fun execute(parameters: PortfolioKey): Result<Unlocked> {
        // map wraps only a successful answer in Unlocked. A failed Result passes through
        // unchanged.
        return teamsRepository.isPortfolioUnlocked(parameters.id).map { Unlocked(it) }
    }
}
