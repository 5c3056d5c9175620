/*
 * Declares the suspending portfolio operations, each returning its outcome wrapped in a Result.
 */
package finance.iris.autopilot.data.network.networkServices.portfolio

import com.jalbeVo.GetUserPortfoliosFinancialInfoQuery
import com.jalbeVo.PdtBalancingDecisionsGetQuery
import com.jalbeVo.PortfolioDeleteMutation
import com.jalbeVo.TotalPlatformAUMQuery

/**
 * Most results are untyped, so callers cast to the expected payload.
 */
interface PortfolioNetworkService {

    suspend fun getTradesOnHold(): Result<List<PdtBalancingDecisionsGetQuery.BalancingDecision>>

    suspend fun disconnectPortfolio(portfolioKey: Int): Result<PortfolioDeleteMutation.PortfolioDelete>

    /**
     * The Result wraps the whole financial-info object rather than a list, so callers unpack its
     * entries themselves.
     */
    suspend fun getAllUserPortfolios(
        hard: Boolean,
        limit: Int?
    ): Result<GetUserPortfoliosFinancialInfoQuery.GetUserPortfoliosFinancialInfo>

    suspend fun getTotalAUM(): Result<TotalPlatformAUMQuery.TotalPlatformAUM>

    /**
     * Result<Unit> carries only whether the call succeeded, with no payload.
     */
    suspend fun disconnectInstitutionFromClient(id: Int): Result<Unit>

}
