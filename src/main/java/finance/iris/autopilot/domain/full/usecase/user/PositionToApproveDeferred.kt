/*
 * Builds the map of pending positions, keyed by pending type, for the refresh coordinator. The
 * strategy decides whether anything is fetched: CACHE returns an empty map, while REGULAR and
 * FORCE make three repository calls in sequence, one per type.
 */
package finance.iris.autopilot.domain.full.usecase.user

import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy

/**
 * Deferred task for positions awaiting user approval.
 */
internal suspend fun DataRefreshCoordinator.positionToApproveDeferred(strategy: RefreshStrategy): Map<PendingPositionType, List<NewPosition>> {
    // Only FORCE sets this flag, so REGULAR passes false to every getNewPositions call.
    val redirectedFromGqlSync = strategy == RefreshStrategy.FORCE

    // With no else branch, this when expression covers each strategy, so a new RefreshStrategy
    // value needs its own branch here.
    return when (strategy) {
        // Cached refreshes skip pending positions entirely
        RefreshStrategy.CACHE -> emptyMap()
        RefreshStrategy.REGULAR, RefreshStrategy.FORCE -> {
            // A failure becomes an empty list for that type alone and does not drop the other two
            // types.
            val positionsToReview =
                approvalSettingRepository.getNewPositions(redirectedFromGqlSync, PendingPositionType.POSITIONS_TO_REVIEW).getOrNull().orEmpty()

            val positionsToReapprove =
                approvalSettingRepository.getNewPositions(redirectedFromGqlSync, PendingPositionType.POSITIONS_TO_REAPPROVE).getOrNull().orEmpty()

            val tradesQueuedWhileClosed =
                approvalSettingRepository.getNewPositions(redirectedFromGqlSync, PendingPositionType.TRADES_QUEUED_WHILE_CLOSED).getOrNull().orEmpty()

            // This branch always yields all three keys, and any of them may map to an empty list.
            mapOf(
                PendingPositionType.POSITIONS_TO_REVIEW to positionsToReview,
                PendingPositionType.POSITIONS_TO_REAPPROVE to positionsToReapprove,
                PendingPositionType.TRADES_QUEUED_WHILE_CLOSED to tradesQueuedWhileClosed
            )
        }
    }
}
