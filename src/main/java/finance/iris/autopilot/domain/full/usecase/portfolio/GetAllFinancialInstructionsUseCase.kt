/*
 * Loads financial instructions for clients from the portfolio repository and wraps them in a
 * ListResponse. The only input is the ForceUpdate flag, which is passed through as forceUpdate.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.utils.toListResponse
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAllFinancialInstructionsUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<ForceUpdate, ListResponse<PortfolioFinancialInfoClient>>(dispatcher) {
    override suspend fun execute(parameters: ForceUpdate): Result<ListResponse<PortfolioFinancialInfoClient>> {
        // portfoliosKey is always null here, so no specific portfolio keys are requested. Only the
        // force flag varies between calls.
        val response = portfolioRepository.getFinancialInstructionsFromClient(
            portfoliosKey = null,
            forceUpdate = parameters.force,
        )
        return response.toListResponse()
    }
}
