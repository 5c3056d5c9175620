/*
 * Deletes a portfolio's settings through HomeRepository. Only if that succeeds does it run three
 * cleanup use cases and refresh the slave portfolio list. Their results are ignored, so the value
 * returned is always the delete's own Result.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class DeleteSlavePortfolioUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val expireFinancialInstitutionUseCase: ExpireFinancialInstitutionUseCase,
    private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
    private val clearFinancialInstructionsUseCase: ClearFinancialInstructionsUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @E2ETestingStatus private val isTesting: Boolean,
) : SuspendUseCase<DeleteSlavePortfolioUseCase.Params, NoResponse>(dispatcher) {
    data class Params(
        val settingsKey: Int?
    ) : Request

    override suspend fun execute(
        parameters: Params
    ): Result<NoResponse> {
        // A null settings key gives a failure with a generic message, and deleteSettings is never
        // called.
        val result = parameters.settingsKey?.let {
            homeRepository.deleteSettings(
                it,
                !isTesting
            )
        } ?: Result.failure(Exception("Something happened, try again later"))

        // Returning early means nothing is cleared and nothing is refreshed after a failed or
        // skipped delete.
        if (result.isFailure) return result

        // Waits 500 ms after a successful delete before starting the follow-up calls.
        delay(500)

        // The cleanup calls run one after another in a fixed order: instructions, then
        // institutions, then trade history. Each gets a fresh NoRequest.
        clearFinancialInstructionsUseCase.invoke(NoRequest())
        expireFinancialInstitutionUseCase.invoke(NoRequest())
        expireTradeHistoryUseCase.invoke(NoRequest())

        homeRepository.refreshSlavePortfolios(true)

        return result
    }
}
