/*
 * Clears financial instructions through PortfolioRepository. It takes NoRequest, returns the
 * repository's Result<NoResponse> as is, and passes the IO-qualified dispatcher to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class ClearFinancialInstructionsUseCase @Inject constructor(
    private val portfolioRepository: PortfolioRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) :
    SuspendUseCase<NoRequest, NoResponse>(dispatcher) {

    /**
     * parameters carries no data and is ignored, so the repository call takes no arguments and the
     * outcome depends only on the repository.
     */
    override suspend fun execute(parameters: NoRequest): Result<NoResponse> {
        return portfolioRepository.clearFinancialInstructions()
    }

}
