/*
 * Stores one page of allocation history in the local cache under a key built from the team's cache
 * key, the limit and the offset, which loadAllocationHistory builds the same way to read it back.
 */
package finance.iris.autopilot.data.repository.repositories.pilots

import finance.iris.autopilot.common.formatLimitAndOffset
import finance.iris.autopilot.data.local.entities.allocationHistory.AllocationHistoryEntity
import finance.iris.autopilot.data.local.entities.tradeHistory.LimitAndOffsetEntity

suspend fun TeamsRepositoryImpl.saveAllocationHistoryPage(
    teamId: Int,
    limit: Int,
    offset: Int,
    allocations: List<AllocationHistoryEntity>,
) {
    val id = allocationHistoryCacheKey(teamId).formatLimitAndOffset(
        limit = limit,
        offset = offset
    )

    // First page: drop the other cached pages for this key
    if (offset == 0) {
        // Pruning both DAOs stops pages from an earlier pass, for example offset 20, from
        // outliving a fresh first page.
        allocationHistoryDao.removeCachedExcludingSpecificId(allocationHistoryCacheKey(teamId), id)
        limitAndOffsetDao.removeCachedExcludingSpecificId(allocationHistoryCacheKey(teamId), id)
    }

    // The page record is stored first, and the allocations below are saved against the same
    // offsetId.
    limitAndOffsetDao.insertOrUpdate(
        LimitAndOffsetEntity(
            offset = offset,
            limit = limit,
            offsetId = id,
        )
    )
    allocationHistoryDao.insertLimitAndOffsetWithAllocations(
        offsetId = id,
        allocations
    )
}
