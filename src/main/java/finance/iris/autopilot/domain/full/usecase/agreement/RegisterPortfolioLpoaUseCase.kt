/*
 * Records an LPOA status for one portfolio by handing the key and status to
 * AgreementRepository.registerPortfolioLpoa and returning its Result unchanged, so success or
 * failure comes entirely from the repository.
 */
package finance.iris.autopilot.domain.full.usecase.agreement

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.agreement.RegisterPortfolioLpoaResponse
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.repositories.agreement.AgreementRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class RegisterPortfolioLpoaUseCase @Inject constructor(
    private val agreementRepository: AgreementRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<RegisterPortfolioLpoaUseCase.Params, RegisterPortfolioLpoaResponse>(dispatcher) {

    /**
     * portfolioKey picks the portfolio and status is the LPOAStatus to register for it.
     */
    data class Params(
        val portfolioKey: Int,
        val status: LPOAStatus
    ) : Request

    override suspend fun execute(parameters: Params): Result<RegisterPortfolioLpoaResponse> {
        // There is no try/catch here, so an exception thrown by the repository is not turned into
        // a failed Result in this method.
        return agreementRepository.registerPortfolioLpoa(
            portfolioKey = parameters.portfolioKey,
            status = parameters.status
        )
    }
}
