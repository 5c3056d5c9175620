/*
 * Declares suspending access to teams and portfolios: paged team lists, single teams and
 * portfolios, cumulative portfolio performance, expiry by pilot or portfolio key, and marketplace
 * search. Results mix Kotlin Result and ResultDomain wrappers, while the two cache reads return
 * values directly.
 */
package finance.iris.autopilot.domain.base.repository.pilots

import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MarketplaceSearch
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioPerformance
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.domain.base.utils.ResultDomain

interface BaseTeamsRepository {
    suspend fun expirePerformanceByPilotKey(pilotKey: Int)
    suspend fun expirePerformanceByPortfolioKey(portfolioKey: Int)
    suspend fun getCumulativePerformanceByPortfolioKey(
        portfolioKey: Int,
        forceUpdate: Boolean = false
    ): Result<PortfolioPerformance>
    suspend fun getPortfolioByKey(portfolioKey: Int, forceUpdate: Boolean = false): ResultDomain<MainPortfolio>
    /**
     * offset and limit have no defaults and come after forceUpdate, so a positional call must also
     * supply forceUpdate, or else pass them by name.
     */
    suspend fun getTeamsByOffset(forceUpdate: Boolean = false, offset: Int, limit: Int, shouldDeleteCacheAfterOffset: Boolean = false): ResultDomain<List<Team>>
    suspend fun getTeamById(id: Int): ResultDomain<Team>
    /** A team not cached yet comes back as null. */
    suspend fun getTeamFromCacheById(id: Int): Team?
    suspend fun getPortfolioFromCache(portfolioKey: Int): MainPortfolio
    suspend fun marketplaceSearch(searchTerm: String, offset: Int, limit: Int): Result<MarketplaceSearch>
}
