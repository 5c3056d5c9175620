/*
 * Declares data operations for slave autopilot portfolios and orders, performance, recurring
 * investments, LPOA portfolios, and settings deletion, allocation updates and balance triggers.
 * Performance, recurring investments and slave portfolios share one pattern. Each has a
 * non-suspending Flow getter, a suspending refresh whose forceUpdate defaults to true, and a
 * suspending getCache returning a Result. getPortfolios and deletePortfoliosSlaveCache return
 * Result<Unit>, so callers learn only success or failure.
 */
package finance.iris.autopilot.domain.full.repositories.home

import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.allocation.UpdateAllocationAction
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.PortfolioLPOAItem
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotOrders
import finance.iris.autopilot.domain.full.models.home.SlaveAutoPilotPortfoliosGet
import finance.iris.autopilot.domain.full.models.home.SlavePerformancesGet
import finance.iris.autopilot.domain.full.models.recurringInvestment.InvestmentPortfolio
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    /**
     * Unlike the other lookups, this returns a nullable portfolio directly instead of a Result,
     * and it accepts a null key.
     */
    suspend fun getSlaveAutopilotPortfolioByKey(autopilotSettingsKey: Int?): SlaveAutoPilotPortfoliosGet.SlaveAutoPilotPortfolio?
    suspend fun slaveAutopilotOrdersGet(
        userKey: Int,
        autopilotSettingsKey: Int,
        loadQty: Int,
        loadOffset: Int
    ): Result<List<SlaveAutoPilotOrders>>

    suspend fun deletePortfoliosSlaveCache(): Result<Unit>

    suspend fun getPortfolios(): Result<Unit>
    suspend fun clearSessionPortfolios()

    // region cache
    fun getPerformanceData(): Flow<SlavePerformancesGet>
    suspend fun refreshPerformanceData(forceUpdate: Boolean = true): Result<SlavePerformancesGet>
    suspend fun getCachePerformanceData(): Result<SlavePerformancesGet>

    fun getRecurringInvestmentsData(): Flow<List<InvestmentPortfolio.RecurringInvestment>>
    suspend fun refreshRecurringInvestment(forceUpdate: Boolean = true): Result<List<InvestmentPortfolio.RecurringInvestment>>
    suspend fun getCacheRecurringInvestment(): Result<List<InvestmentPortfolio.RecurringInvestment>>

    fun getSlaveAutopilotPortfolioData(): Flow<SlaveAutoPilotPortfoliosGet>
    suspend fun refreshSlavePortfolios(forceUpdate: Boolean = true): Result<SlaveAutoPilotPortfoliosGet>
    suspend fun getCacheSlavePortfolios(): Result<SlaveAutoPilotPortfoliosGet>

    // region autopilot settings
    suspend fun getLpoaPortfolios(): Result<List<PortfolioLPOAItem>>
    suspend fun getLpoaFromAutopilotSettings(autopilotSettingsKey: Int): Result<PortfolioLPOAItem>

    /**
     * sellOutPortfolio defaults to false, and the Result carries NoResponse.
     */
    suspend fun deleteSettings(
        settingsKey: Int,
        sellOutPortfolio: Boolean = false,
    ): Result<NoResponse>

    /**
     * Takes a Double amount together with an UpdateAllocationAction and yields the updated
     * AutopilotSettings in the Result.
     */
    suspend fun updateAllocation(
        settingsKey: Int,
        amount: Double,
        action: UpdateAllocationAction
    ): Result<AutopilotSettings>

    suspend fun triggerAutopilotBalance(settingsKey: Int): Result<Boolean>
}
