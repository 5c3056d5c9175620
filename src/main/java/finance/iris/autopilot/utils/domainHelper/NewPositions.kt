/*
 * Groups the positions under review by comparing each one's current allocation with its master
 * allocation. Groups come in the fixed order new, closed, increased, decreased, unchanged, and
 * only non-empty ones are added. For non-negative allocations the five filters are disjoint and
 * cover every case, so each position appears exactly once.
 */
package finance.iris.autopilot.utils.domainHelper

import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.StockItem

fun NewPosition.groupPositionsByStatus(): ArrayList<Pair<PositionType, ArrayList<StockItem>>> {
    // Each group filters the whole of positionsToReview again, so the list is read five times.
    val chunks = arrayListOf<Pair<PositionType, ArrayList<StockItem>>>()
    val newPositions = Pair(
        first = PositionType.NEW_POSITIONS,
        second = ArrayList(
            positionsToReview.filter {
                it.currentAllocationPercent == 0.0 && it.masterAllocationPercent > 0.0
            },
        ),
    )
    if (newPositions.second.isNotEmpty()) chunks.add(newPositions)
    val closedPositions = Pair(
        first = PositionType.CLOSED_POSITIONS,
        second = ArrayList(
            positionsToReview.filter {
                it.currentAllocationPercent > 0.0 && it.masterAllocationPercent == 0.0
            },
        ),
    )
    if (closedPositions.second.isNotEmpty()) chunks.add(closedPositions)
    val increasedPositions = Pair(
        first = PositionType.INCREASED_POSITIONS,
        second = ArrayList(
            positionsToReview.filter {
                // Requiring current above zero keeps current 0.0 with master 5.0 in the new group
                // only.
                it.currentAllocationPercent < it.masterAllocationPercent && it.currentAllocationPercent > 0.0
            },
        ),
    )
    if (increasedPositions.second.isNotEmpty()) chunks.add(increasedPositions)
    val decreasedPositions = Pair(
        first = PositionType.DECREASED_POSITIONS,
        second = ArrayList(
            positionsToReview.filter {
                // Requiring master above zero keeps current 3.0 with master 0.0 in the closed
                // group only.
                it.currentAllocationPercent > it.masterAllocationPercent && it.masterAllocationPercent > 0.0
            },
        ),
    )
    if (decreasedPositions.second.isNotEmpty()) chunks.add(decreasedPositions)
    // Both at 0.0 counts as unchanged. The comparison is exact, so current 2.0 against master
    // 2.0000001 counts as increased.
    val unchangedPortfolios = Pair(
        first = PositionType.UNCHANGED_POSITIONS,
        second = ArrayList(
            positionsToReview.filter { it.currentAllocationPercent == it.masterAllocationPercent },
        ),
    )
    if (unchangedPortfolios.second.isNotEmpty()) chunks.add(unchangedPortfolios)
    return chunks
}
