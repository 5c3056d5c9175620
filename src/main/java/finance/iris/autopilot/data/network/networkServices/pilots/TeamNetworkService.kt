/*
 * Declares the suspending calls for teams, portfolios, allocation templates, unlocking and
 * autopilot settings. Each returns a Result, so a failure and the data come back in one value.
 * Every successful payload is nullable except in the two list calls, so a caller must handle a
 * success that carries null.
 */
package finance.iris.autopilot.data.network.networkServices.pilots

import com.jalbeVo.AllocationTemplateGetQuery
import com.jalbeVo.AllocationTemplatesGetQuery
import com.jalbeVo.CreateAutopilotSettingsMutation
import com.jalbeVo.MarketPlaceSearchQuery
import com.jalbeVo.PortfolioPerformanceGetQuery
import com.jalbeVo.PortfolioUnlockMutation
import com.jalbeVo.TeamsGetQuery
import com.jalbeVo.UpdateAutopilotSettingsSlavePortfolioKeyMutation
import com.jalbeVo.fragment.AutopilotSettingsFragment
import com.jalbeVo.fragment.PortfolioFragment
import com.jalbeVo.fragment.TeamFragment

/**
 * Suspending team, portfolio and autopilot-settings calls, all keyed by Int ids except the unlock
 * code and search lookups.
 */
interface TeamNetworkService {
    suspend fun getAutopilotSettingsByKey(key: Int): Result<AutopilotSettingsFragment?>

    /**
     * The payload type is the one that QueryResultMapper kind 16 yields, and kind 27 reads the
     * settings fragment out of the same mutation.
     */
    suspend fun setAutopilotSettingsPortfolio(
        autopilotSettingsKey: Int,
        slavePortfolioKey: Int
    ): Result<UpdateAutopilotSettingsSlavePortfolioKeyMutation.AutoPilotSettingsFindOrUpdateSlavePortfolioKey?>

    suspend fun getPortfolioDetail(portfolioKey: Int): Result<PortfolioFragment?>

    /**
     * offset and limit are passed through for paging, as in getTeamByOffset.
     */
    suspend fun getAllocationHistoryByPortfolioKey(
        portfolioKey: Int,
        offset: Int,
        limit: Int
    ): Result<AllocationTemplatesGetQuery.AllocationTemplates?>

    suspend fun getCumulativePerformanceByPortfolioKey(portfolioKey: Int): Result<PortfolioPerformanceGetQuery.MainPortfolio?>

    /**
     * Unlike a plain Boolean, the result may be null.
     */
    suspend fun isPortfolioUnlocked(portfolioKey: Int): Result<Boolean?>

    suspend fun getUnlockedPortfolios(offset: Int, limit: Int): Result<List<PortfolioFragment>>

    suspend fun getAllocationHistoryByAllocationTemplateKey(allocationTemplateKey: Int): Result<AllocationTemplateGetQuery.AllocationTemplateGet?>

    suspend fun getTeamById(teamId: Int): Result<TeamsGetQuery.TeamsGet?>

    /**
     * This call is keyed by a String code rather than an Int, and QueryResultMapper's else branch
     * yields its payload type.
     */
    suspend fun portfolioUnlock(unlockKey: String): Result<PortfolioUnlockMutation.PortfolioUnlock?>

    /**
     * QueryResultMapper kind 18 yields this payload type from a search response.
     */
    suspend fun marketPlaceSearch(query: String, offset: Int, limit: Int): Result<MarketPlaceSearchQuery.MarketPlaceSearch?>

    suspend fun createAutopilotSettings(masterPortfolioKey: Int, slavePortfolioKey: Int): Result<CreateAutopilotSettingsMutation.AutoPilotSettingsCreate?>

    suspend fun getTeamByOffset(offset: Int, limit: Int): Result<List<TeamFragment>>
}
