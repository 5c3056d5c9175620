/*
 * Declares the suspend contract for portfolios, teams and allocation history, on top of
 * BaseTeamsRepository. Every method except the two expire methods returns a Result, so callers
 * receive failures as values.
 */
package finance.iris.autopilot.domain.full.repositories.pilots

import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository
import finance.iris.autopilot.domain.full.models.pilot.UnlockResponse

interface TeamsRepository: BaseTeamsRepository {

    /**
     * allowPartialResults has no default, so each caller decides whether an incomplete match is
     * acceptable.
     */
    suspend fun getPortfoliosKeyFromLocal(
        portfolioKeys: List<Int>,
        allowPartialResults: Boolean
    ): Result<List<MainPortfolio>>

    /**
     * forceUpdate defaults to false, so it must be passed as true explicitly.
     */
    suspend fun getPortfoliosByKeys(
        portfolioKeys: List<Int>,
        forceUpdate: Boolean = false
    ): Result<List<MainPortfolio>>

    suspend fun getAllPortfoliosFromLocal(): Result<List<MainPortfolio>>

    suspend fun getAllTeamsFromLocal(): Result<List<Team>>

    /**
     * Paged by limit and offset; forceUpdate defaults to false as in getPortfoliosByKeys.
     */
    suspend fun getUnlockedPortfolios(
        limit: Int,
        offset: Int,
        forceUpdate: Boolean = false
    ): Result<List<MainPortfolio>>

    suspend fun cleanAllocationHistoryByPortfolioKey(
        portfolioKey: Int
    ): Result<Unit>

    suspend fun getAllocationHistoryByAllocationKey(
        allocationKey: Int
    ): Result<AllocationHistory>

    /**
     * Unlike getUnlockedPortfolios, forceUpdate has no default here, so every caller must choose
     * it.
     */
    suspend fun getAllocationHistoryByPortfolioKey(
        portfolioKey: Int,
        limit: Int,
        offset: Int,
        forceUpdate: Boolean
    ): Result<List<AllocationHistory>>

    /**
     * Returns Unit rather than Result, so callers get no success or failure value back.
     */
    suspend fun expireUnlockedPortfoliosCache()

    suspend fun expireAllCumulativePerformance()

    suspend fun isPortfolioUnlocked(
        portfolioKey: Int
    ): Result<Boolean>


    /**
     * Takes a String code, while isPortfolioUnlocked queries by Int portfolio key.
     */
    suspend fun portfolioUnlock(
        code: String
    ): Result<UnlockResponse>
}
