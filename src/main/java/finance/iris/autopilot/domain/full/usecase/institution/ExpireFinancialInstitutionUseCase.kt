/*
 * Wraps the portfolio repository's expireFinancialInstitution call as a no-input suspend use case
 * running on the injected IO dispatcher. DisconnectPortfolioUseCase calls it after a successful
 * disconnect.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ExpireFinancialInstitutionUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        // The repository Result is returned as is, so a failure passes straight through.
        return portfolioRepository.expireFinancialInstitution()
    }
}
