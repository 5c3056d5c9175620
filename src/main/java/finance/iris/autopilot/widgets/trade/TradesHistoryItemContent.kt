/*
 * Renders one row of the trade-history list in the widget by picking the trade at the given index
 * and deriving a title and a status line from its trade history. A trade is shown as an error when
 * its history has a suppression time and its trigger status is not COMPLETE;
 * TradesTradeIconContent checks the same condition, so the title, text and icon agree. The row is
 * handed to widget.TradeItem with a tap action that deep-links to the history detail, followed by
 * a 2dp spacer.
 */
package finance.iris.autopilot.widgets.trade

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.widgets.common.createDeepLinkAction
import finance.iris.autopilot.widgets.navigation.navigateToTradeHistoryDetail

class TradesHistoryItemContent(
    private val items: List<PendingTrade>,
    private val widget: TradesWidget,
) : @Composable LazyItemScope.(@ParameterName(name = "index") Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so it must be within items; an index outside the
        // list throws.
        val item = items[index]
        val history = item.tradeHistory

        // Determine portfolio name
        val portfolioName = when {
            // Error case example: a suppressed history whose status is not COMPLETE gives "Error
            // in your " plus the master portfolio title, or "Error in your Portfolio" when any
            // link in that chain is null; a missing history always falls to the up-to-date branch.
            history?.lastSuppressedAt != null &&
                    history.triggerStatus != TriggerEquilibriumStatus.COMPLETE ->
                "Error in your ${item.autopilotSettings.masterPortfolio?.autopilotMasterPortfolio?.title ?: "Portfolio"}"

            else -> "Portfolio is Up to Date"
        }

        // Determine status text
        val statusText = when {
            history?.lastSuppressedAt != null &&
                    history.triggerStatus != TriggerEquilibriumStatus.COMPLETE -> {
                val reason = orEmpty(history.lastSuppressionReason)
                // In the error case the date comes from createdAt rather than lastUpdated.
                val date = history.createdAt?.let { formatInstant(it, "M/d/yy") }
                "Reason: $reason - $date"
            }

            else -> {
                // With no history this yields "Some trades made recently"; with a count of 3 and a
                // lastUpdated value it yields "3 trades made on " followed by the formatted date.
                val tradeCount = history?.tradeCount ?: "Some"
                // The "on " prefix is added only when a real date follows, so the fallback reads
                // "made recently" and not "made on recently".
                val timePrefix = if (history?.lastUpdated != null) "on " else ""
                val date = history?.lastUpdated?.let { formatInstant(it, "M/d/yy") } ?: "recently"
                "$tradeCount trades made $timePrefix$date"
            }
        }

        widget.TradeItem(
            trade = item,
            icon = TradesTradeIconContent(
                trade = item,
                widget = widget
            ),
            portfolioName = portfolioName,
            statusText = statusText,
            onTap = createDeepLinkAction(
                if (history != null) navigateToTradeHistoryDetail(history) else null
            ),
        )
        Spacer(modifier = GlanceModifier.width(2.dp))
    }
}
