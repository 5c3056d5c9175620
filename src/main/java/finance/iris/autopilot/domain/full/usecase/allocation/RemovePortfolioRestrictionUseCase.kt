/*
 * Removes a portfolio restriction by delegating to the allocation repository and returning its
 * Result unchanged. Parameters bundles the two integer keys, and the injected IO dispatcher is
 * handed to the SuspendUseCase base class.
 */
package finance.iris.autopilot.domain.full.usecase.allocation

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.PortfolioRestriction
import finance.iris.autopilot.domain.full.repositories.allocation.AllocationRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RemovePortfolioRestrictionUseCase @Inject constructor(
        private val allocationRepository: AllocationRepository,
        @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<RemovePortfolioRestrictionUseCase.Parameters, PortfolioRestriction>(dispatcher) {

    /**
     * Both keys are Int, so the compiler cannot catch them being swapped; the asset key goes to
     * the repository first and the portfolio key second.
     */
    data class Parameters(
        val assetKey: Int,
        val portfolioKey: Int
    ) : Request

    override suspend fun execute(parameters: Parameters): Result<PortfolioRestriction> {
        return allocationRepository.removePortfolioRestriction(parameters.assetKey, parameters.portfolioKey)
    }
}
