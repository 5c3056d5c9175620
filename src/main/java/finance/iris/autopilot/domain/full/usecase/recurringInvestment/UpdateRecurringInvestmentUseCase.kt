/*
 * Updates a recurring investment through the repository and then refreshes the data that depends
 * on it. The repository's Result is returned unchanged. An also block runs afterwards, in this
 * order: an 800 ms pause, a recurring-investment refresh on the home repository, trade history
 * expiry, a forced user information refresh, and a final 100 ms pause. The work runs on the
 * injected IO dispatcher handed to SuspendUseCase.
 */
package finance.iris.autopilot.domain.full.usecase.recurringInvestment

import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.SuspendUseCase
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Request
import finance.iris.autopilot.domain.full.models.home.RecurringInvestmentInterval
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import finance.iris.autopilot.domain.full.repositories.home.HomeRepository
import finance.iris.autopilot.domain.full.repositories.recurringInvestment.RecurringInvestmentsRepository
import finance.iris.autopilot.domain.full.usecase.history.ExpireTradeHistoryUseCase
import finance.iris.autopilot.domain.full.usecase.user.RefreshUserInformationUseCase

import javax.inject.Inject

import kotlin.time.Instant

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class UpdateRecurringInvestmentUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val recurringInvestmentsRepository: RecurringInvestmentsRepository,
    private val expireTradeHistoryUseCase: ExpireTradeHistoryUseCase,
    private val refreshUserInformationUseCase: RefreshUserInformationUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : SuspendUseCase<UpdateRecurringInvestmentUseCase.Params, InvestmentPortfolio.RecurringInvestment>(
    dispatcher
) {

    /**
     * Each field maps one to one onto an argument of the repository update. Nullable fields are
     * passed on as null, with no defaults applied here.
     */
    data class Params(
        val autoPilotSettingsKey: Int,
        val startAt: Instant?,
        val isActive: Boolean,
        val intervalCount: Int?,
        val interval: RecurringInvestmentInterval?,
        val amount: Double?
    ) : Request

    override suspend fun execute(parameters: Params): Result<InvestmentPortfolio.RecurringInvestment> {
        // The also block runs whether the Result is a success or a failure, so the refreshes
        // follow a failed update too.
        return recurringInvestmentsRepository.updateRecurringInvestment(
            autoPilotSettingsKey = parameters.autoPilotSettingsKey,
            startAt = parameters.startAt,
            isActive = parameters.isActive,
            intervalCount = parameters.intervalCount,
            interval = parameters.interval,
            amount = parameters.amount
        ).also {
            // Wait before refreshing the dependent data
            delay(800)

            // These refresh calls run one after another inside the suspending block, only after
            // the 800 ms pause ends.
            homeRepository.refreshRecurringInvestment()

            // Refresh trade history
            expireTradeHistoryUseCase.invoke(NoRequest())

            // Refresh user information
            refreshUserInformationUseCase.invoke(ForceUpdate(true))

            // This pause holds back the returned Result for another 100 ms after the refresh
            // calls.
            delay(100)
        }
    }
}
