/*
 * Stores one fetched page of teams and links each team to that page under a key built from
 * "teams", limit and offset, which is the same key fetchTeamsPage reads with.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import finance.iris.autopilot.common.formatLimitAndOffset
import finance.iris.autopilot.data.local.entities.pilot.TeamAndOffsetRef
import finance.iris.autopilot.data.local.entities.pilot.TeamWithDetails
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

internal suspend fun TeamsRepositoryImpl.syncTeamOffsetRefs(
    data: List<TeamWithDetails>,
    limit: Int,
    offset: Int,
    refresh: Boolean
) {
    val formattedKey = "teams".formatLimitAndOffset(limit, offset)

    teamDao.insertTeamsWithDetails(data)

    // Cleanup runs after the teams are inserted and before this page's record and refs are
    // written, and it passes this page's key as the one to exclude.
    if (refresh) {
        teamDao.removeCachedExcludingSpecificId("teams", formattedKey)
        limitAndOffsetDao.removeCachedExcludingSpecificId("teams", formattedKey)
    }

    limitAndOffsetDao.insertOrUpdate(
        LimitAndOffsetEntity(
            offset = offset,
            limit = limit,
            offsetId = formattedKey
        )
    )

    // There is one ref per team in the page, so an empty page writes no refs but still records the
    // page itself.
    val teamOffsetRefs =
        data.map {
            TeamAndOffsetRef(
                teamKey = it.team.teamKey,
                offsetId = formattedKey
            )
        }
    teamDao.insertTeamOffsetRefs(teamOffsetRefs)
}
