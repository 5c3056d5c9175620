/*
 * Fetches one page of teams from the network service, wrapped in retryOnIOFailure, with pageSize
 * sent as the limit.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import com.jalbeVo.fragment.TeamFragment

suspend fun TeamsRepositoryImpl.getTeamsByOffset(pageSize: Int, offset: Int): Result<List<TeamFragment>> {
    return retryOnIOFailure { teamNetworkService.getTeamByOffset(offset = offset, limit = pageSize) }
}
