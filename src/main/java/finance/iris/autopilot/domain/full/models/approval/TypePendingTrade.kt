/*
 * Wraps a list of pending trades in one of three sealed cases, so a when over them can branch on
 * the category exhaustively.
 */
package finance.iris.autopilot.domain.full.models.approval

sealed class TypePendingTrade {

    data class PendingTradesToApprove(val trades: List<PendingTrade>): TypePendingTrade()

    data class RecentSuccessTrades(val trades: List<PendingTrade>): TypePendingTrade()

    data class NeedsSubscriptionToTrade(val trades: List<PendingTrade>): TypePendingTrade()

}
