/*
 * Defines the contract for setting up a recurring investment: a selected portfolio, an amount and
 * a frequency are each stored and read back through their own get/set pairs, and the portfolio can
 * also be removed. The create, update and delete calls then act on the server-side recurring
 * investment, identified by an autopilot settings key. Each of these three returns its outcome
 * wrapped in a Result of InvestmentPortfolio.RecurringInvestment. The nullable getter types allow
 * a value that has not been set yet.
 */
package finance.iris.autopilot.domain.full.repositories.recurringInvestment

import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.home.RecurringInvestmentInterval
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentFrequencyData
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import kotlin.time.Instant

interface RecurringInvestmentsRepository {
    /**
     * Sealed, so a when over it must handle both Create and Update; both carry the same settings
     * key.
     */
    sealed class FlowType {
        data class Create(val autoPilotSettingsKey: Int) : FlowType()
        data class Update(val autoPilotSettingsKey: Int) : FlowType()
    }

    /**
     * Sets selected recurring investment portfolio
     * @param[InvestmentPortfolio] investmentPortfolio - Portfolio to be set as selected portfolio
     */
    suspend fun setSelectedRecurringInvestment(investmentPortfolio: InvestmentPortfolio): NoResponse

    /**
     * Gets the current selected recurring investment portfolio
     * @return [InvestmentPortfolio]
     */
    suspend fun getSelectedRecurringInvestment(): InvestmentPortfolio?

    /**
     * Removes selected recurring investment portfolio
     */
    suspend fun removeSelectedRecurringInvestment()

    suspend fun getRecurringInvestmentAmount(): Double?

    suspend fun setRecurringInvestmentAmount(amount: Double)

    suspend fun getRecurringInvestmentFrequency(): InvestmentFrequencyData?

    suspend fun setRecurringInvestmentFrequency(data: InvestmentFrequencyData)

    /**
     * Unlike update, every plan field here is required, so a new recurring investment cannot be
     * created without an amount, interval and count.
     */
    suspend fun createRecurringInvestment(
        autoPilotSettingsKey: Int,
        amount: Double,
        interval: RecurringInvestmentInterval,
        intervalCount: Int
    ): Result<InvestmentPortfolio.RecurringInvestment>

    /**
     * Only the key and isActive are mandatory; startAt, intervalCount, interval and amount may
     * each be passed as null.
     */
    suspend fun updateRecurringInvestment(
        autoPilotSettingsKey: Int,
        startAt: Instant?,
        isActive: Boolean,
        intervalCount: Int?,
        interval: RecurringInvestmentInterval?,
        amount: Double?
    ): Result<InvestmentPortfolio.RecurringInvestment>

    /**
     * Needs only the settings key, and still returns the affected RecurringInvestment inside the
     * Result.
     */
    suspend fun deleteRecurringInvestment(autoPilotSettingsKey: Int): Result<InvestmentPortfolio.RecurringInvestment>
}
