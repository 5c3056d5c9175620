/*
 * Finds the server's financial info for one portfolio key. It first marks that key as fetching
 * from the server, then loads all user portfolios and picks the first fragment whose portfolioKey
 * matches.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import com.jalbeVo.fragment.FinancialInfoFragment
import finance.iris.autopilot.domain.full.models.broker.PortfolioLoadState

internal class PortfolioKeyLookup(
    private val impl: PortfolioRepositoryImpl,
    private val portfolioKey: Int,
    private val forceRefresh: Boolean,
) {
    suspend fun run(): Result<FinancialInfoFragment?> {
        impl.updateLoadingState(
            portfolioKey,
            PortfolioLoadState.FetchingFromServer
        )
        val infos = impl.portfolioNetworkService.getAllUserPortfolios(
            forceRefresh,
            null
        )
        // A failed fetch stays a failure, while a success with no list or no match gives
        // success(null).
        return infos.map { response ->
            response.financialInfos?.firstOrNull {
                it?.financialInfoFragment?.portfolioKey == portfolioKey
            }?.financialInfoFragment
        }
    }
}
