/*
 * Disconnects a portfolio through the institution repository and runs the follow-up use cases only
 * when that call succeeds. The follow-ups clear financial instructions, expire the financial
 * institution and, if requested, refresh portfolios. Their own results are ignored, so the caller
 * always gets back the repository's disconnect result.
 */
package finance.iris.autopilot.domain.full.usecase.institution

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import finance.iris.autopilot.domain.full.usecase.home.RefreshPortfoliosUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DisconnectPortfolioUseCase @Inject constructor(
    private val institutionConnectRepository: InstitutionConnectRepository,
    private val refreshPortfoliosUseCase: RefreshPortfoliosUseCase,
    private val expireFinancialInstitutionUseCase: ExpireFinancialInstitutionUseCase,
    private val clearFinancialInstructionsUseCase: ClearFinancialInstructionsUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : SuspendUseCase<DisconnectPortfolioUseCase.Params, NoResponse>(dispatcher) {

    override suspend fun execute(parameters: Params): Result<NoResponse> {
        val response =
            institutionConnectRepository.disconnectPortfolio(parameters.portfolioKey.orEmpty())
        // On failure every cleanup step is skipped and the failure Result is returned unchanged.
        if (response.isFailure) return response
        clearFinancialInstructionsUseCase.invoke(NoRequest())
        expireFinancialInstitutionUseCase.invoke(NoRequest())
        // Refresh is opt-in; Params defaults refreshServicesEnabled to false, so a bare Params()
        // skips it.
        if (parameters.refreshServicesEnabled) refreshPortfoliosUseCase.invoke(NoRequest())
        return response
    }

    data class Params(
        val portfolioKey: Int? = null,
        val refreshServicesEnabled: Boolean = false,
    ) : Request
}
