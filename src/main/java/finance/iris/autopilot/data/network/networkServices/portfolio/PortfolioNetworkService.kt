package finance.iris.autopilot.data.network.networkServices.portfolio

import com.jalbeVo.PdtBalancingDecisionsGetQuery

/**
 * Most results are untyped, so callers cast to the expected payload.
 */
interface PortfolioNetworkService {

    suspend fun getTradesOnHold(): Result<List<PdtBalancingDecisionsGetQuery.BalancingDecision>>

    suspend fun disconnectPortfolio(portfolioKey: Int): Result<Any?>

    suspend fun getAllUserPortfolios(
        hard: Boolean,
        limit: Int?
    ): Result<Any?>

    suspend fun getTotalAUM(): Result<Any?>

    suspend fun disconnectInstitutionFromClient(id: Int): Result<Unit>

}
