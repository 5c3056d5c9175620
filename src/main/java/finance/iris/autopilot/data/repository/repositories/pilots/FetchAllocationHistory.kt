/*
 * Fetches one page of a team's allocation history from the network service, with the request
 * wrapped in retryOnIOFailure.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import com.jalbeVo.AllocationTemplatesGetQuery

suspend fun TeamsRepositoryImpl.fetchAllocationHistory(
    teamId: Int,
    limit: Int,
    offset: Int
): Result<AllocationTemplatesGetQuery.AllocationTemplates?> {
    return retryOnIOFailure {
        // The team id is passed as the portfolio key; limit and offset are passed unchanged.
        teamNetworkService.getAllocationHistoryByPortfolioKey(
            portfolioKey = teamId,
            limit = limit,
            offset = offset
        )
    }
}
