/*
 * Fetches portfolio details for several keys concurrently, one async request per key, and succeeds
 * only if every request produced a value; otherwise the whole call fails with one generic
 * exception.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import com.jalbeVo.fragment.PortfolioFragment

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun TeamsRepositoryImpl.fetchPortfoliosByKeys(
    keys: List<Int>
): Result<List<PortfolioFragment>> = coroutineScope {
    val allData = keys.map { key ->
        async {
            // A failed Result becomes null here instead of being rethrown, so the other requests
            // keep running.
            teamNetworkService.getPortfolioDetail(key).getOrNull()
        }
    }.awaitAll()
    // An empty key list gives two zero sizes, so the call succeeds with an empty list.
    val portfolios = allData.filterNotNull()
    // Fails if any portfolio could not be fetched
    if (allData.size == portfolios.size) {
        Result.success(portfolios)
    } else {
        Result.failure(Exception("Error fetching portfolios"))
    }

}
