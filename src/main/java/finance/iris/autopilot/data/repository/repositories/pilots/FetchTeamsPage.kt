/*
 * Loads one stored page of teams with details, looked up by the key built from "teams", limit and
 * offset.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import finance.iris.autopilot.common.formatLimitAndOffset

internal suspend fun TeamsRepositoryImpl.fetchTeamsPage(
    limit: Int,
    offset: Int
) = teamDao.getTeamsWithDetailsFromOffset("teams".formatLimitAndOffset(limit, offset))
