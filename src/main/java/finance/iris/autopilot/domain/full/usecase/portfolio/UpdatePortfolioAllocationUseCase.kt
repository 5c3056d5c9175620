/*
 * Changes the autopilot allocation amount through the home repository, then clears or expires
 * cached instruction, institution and trade-history data. The call first suspends until the
 * client-refreshed portfolio list is empty. It then requires a settings key and updates the
 * allocation. For ADD actions it records a review prompt. Finally it waits briefly and runs three
 * follow-up use cases in a fixed order before returning the repository's result.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ClearFinancialInstructionsUseCase
import finance.iris.autopilot.domain.full.usecase.institution.ExpireFinancialInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.misc.RecordReviewPromptInitiatedUseCase
import finance.iris.autopilot.domain.full.utils.waitUntilValidateCondition

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class UpdatePortfolioAllocationUseCase
@Inject
constructor(
        private val homeRepository: HomeRepository,
        private val expireFinancialInstitutionUseCase: ExpireFinancialInstitutionUseCase,
        private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
        private val clearFinancialInstructionsUseCase: ClearFinancialInstructionsUseCase,
        private val portfolioRepository: PortfolioRepository,
        private val recordReviewPromptInitiatedUseCase: RecordReviewPromptInitiatedUseCase,
        @IoDispatcher dispatcher: CoroutineDispatcher,
) : SuspendUseCase<UpdatePortfolioAllocationUseCase.Params, AutopilotSettings>(dispatcher) {
    override suspend fun execute(parameters: Params): Result<AutopilotSettings> {
        // Suspend until the portfolio list refreshed from the client comes back empty
        portfolioRepository.portfoliosRefreshingFromClient.waitUntilValidateCondition {
            it.dataList.isEmpty()
        }

        // A null key ends the call with a failure before any repository update or follow-up call
        // runs.
        val settingsKey =
                parameters.settingsKey
                        ?: return Result.failure(
                                Exception(
                                        "Settings key is null. Please try again later or contact" +
                                                " support@helpdesk.example"
                                )
                        )
        val response =
                homeRepository.updateAllocation(settingsKey, parameters.amount, parameters.mode)
        // A failed update is returned unchanged, so no prompt is recorded and no cached data is
        // cleared.
        if (response.isFailure) return response
        val settings = response.getOrNull()
        if (parameters.mode == UpdateAllocationAction.ADD) {
            // Only ADD actions record a review prompt, keyed by the settings key from the update
            // response rather than the key in the request.
            recordReviewPromptInitiatedUseCase.invoke(Key(settings?.autoPilotSettingsKey))
        }

        // Pauses 500 milliseconds after the update before the clearing and expiring calls start.
        delay(500)
        clearFinancialInstructionsUseCase.invoke(NoRequest())
        expireFinancialInstitutionUseCase.invoke(NoRequest())
        expireTradeHistoryUseCase.invoke(NoRequest())

        // The results of the three follow-up calls are not checked; the caller gets the update
        // response whatever they return.
        return response
    }

    data class Params(
            val amount: Double,
            val mode: UpdateAllocationAction,
            val settingsKey: Int?,
    ) : Request
}
