/*
 * Renders a fixed "New Trades Available" row for the trade at the given index, using the info icon
 * and a 2dp trailing spacer. Apart from passing the trade to TradeItem, the row's text does not
 * depend on the trade's fields.
 */
package finance.iris.autopilot.widgets.trade

import android.content.ComponentName
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyItemScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import finance.iris.autopilot.domain.full.models.approval.PendingTrade

class TradesNewTradesItemContent(
    private val items: List<PendingTrade>,
    private val widget: TradesWidget,
) : @Composable LazyItemScope.(@ParameterName(name = "index") Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, or this throws.
        val item = items[index]
        widget.TradeItem(
            trade = item,
            icon = TradesInfoIconContent(widget),
            portfolioName = "New Trades Available",
            statusText = "Tap to approve trades",
            onTap = actionStartActivity(
                ComponentName(
                    "finance.iris.autopilot",
                    "finance.iris.autopilot.presentation.activity.MainActivity"
                )
            ),
        )
        Spacer(modifier = GlanceModifier.width(2.dp))
    }
}
