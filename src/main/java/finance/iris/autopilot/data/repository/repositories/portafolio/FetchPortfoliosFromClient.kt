/*
 * Fetches the state of every client concurrently and stores the ones that succeed. Each client
 * runs fetchPortfolioStateFromClient in its own async child of one coroutineScope, so the call
 * returns only after all of them finish, and an exception thrown in any child cancels the rest.
 * mapNotNull drops failed Results, and each remaining state is written through portfolioDao only
 * after every fetch completes.
 */
package finance.iris.autopilot.data.repository.repositories.portafolio

import finance.iris.autopilot.data.repository.repositories.portafolio.mapper.PortfolioInfoMapper
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.PortfolioFinancialInfoClient
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun PortfolioRepositoryImpl.fetchPortfoliosFromClient(
    clients: List<PortfolioFinancialInfoClient>,
    forceRefresh: Boolean,
    fallbackAllowed: Boolean,
): Result<List<FinancialInfoState>> = coroutineScope {
    // Output order follows the input list, because awaitAll keeps the order of the deferreds.
    clients.map { client ->
        async {
            fetchPortfolioStateFromClient(
                client = client,
                forceRefresh = forceRefresh,
                fallbackAllowed = fallbackAllowed,
            )
        }
    }
        .awaitAll()
        .mapNotNull { result -> result.getOrNull() }
        .also { states ->
            states.forEach { state ->
                portfolioDao.setFinancialInfoStateWithData(PortfolioInfoMapper.toStateWithDataEntity(state))
            }
        }
        .let { states -> Result.success(states) }
}
