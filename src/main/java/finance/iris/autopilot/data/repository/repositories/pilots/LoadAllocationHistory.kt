/*
 * Reads one cached page of allocation history from the local DAO and returns an empty list when
 * that page is not stored.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import finance.iris.autopilot.common.formatLimitAndOffset
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity

suspend fun TeamsRepositoryImpl.loadAllocationHistory(
    teamId: Int,
    limit: Int,
    offset: Int
) : List<AllocationHistoryEntity> {
    // The key is built the same way as in saveAllocationHistoryPage, so only a page saved with
    // this exact limit and offset is found.
    val id = allocationHistoryCacheKey(teamId).formatLimitAndOffset(
        limit = limit,
        offset = offset
    )
    return allocationHistoryDao.getLimitAndOffsetWithAllocations(id)?.allocations ?: emptyList()
}
