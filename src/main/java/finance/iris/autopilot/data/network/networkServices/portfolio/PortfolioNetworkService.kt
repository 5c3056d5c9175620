package finance.iris.autopilot.data.network.networkServices.portfolio

/**
 * Every result is untyped, so callers cast to the expected payload.
 */
interface PortfolioNetworkService {

    suspend fun fetchPortfolios(): Any?

    suspend fun unlockPortfolio(id: Int): Any?

    suspend fun setAutopilotEnabled(
        enabled: Boolean,
        portfolioId: Int?
    ): Any?

    suspend fun getFinancialInfo(): Any?

    suspend fun deletePortfolio(id: Int): Any?

}
