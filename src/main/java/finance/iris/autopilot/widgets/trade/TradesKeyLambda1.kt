/*
 * Maps a list index to a Long key and returns Long.MIN_VALUE for every index.
 */
package finance.iris.autopilot.widgets.trade

import finance.iris.autopilot.domain.full.models.approval.PendingTrade

class TradesKeyLambda1(
    private val items: List<PendingTrade>
) : (Int) -> Long {
    override fun invoke(index: Int): Long {
        // Indexing still throws for an index outside items.
        val item = items[index]
        return Long.MIN_VALUE
    }
}
