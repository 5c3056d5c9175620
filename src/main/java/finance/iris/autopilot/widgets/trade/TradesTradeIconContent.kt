/*
 * Picks the status icon for a history row from the same condition that TradesHistoryItemContent
 * uses for its error text. A history with a suppression time and a status other than COMPLETE gets
 * the untinted warning icon. Anything else, including a missing history, gets a green-tinted
 * checkmark. Both icons are sized through widget.scaled(12).
 */
package finance.iris.autopilot.widgets.trade

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.layout.size
import androidx.glance.unit.FixedColorProvider
import finance.iris.autopilot.domain.full.models.approval.PendingTrade
import finance.iris.autopilot.domain.full.models.history.TriggerEquilibriumStatus
import finance.iris.autopilot.widgets.R

class TradesTradeIconContent(
    private val trade: PendingTrade,
    private val widget: TradesWidget,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val history = trade.tradeHistory
        // The smart cast on history after the null-safe check lets triggerStatus be read directly,
        // so a null history short-circuits to the success branch.
        if (history?.lastSuppressedAt != null && history.triggerStatus != TriggerEquilibriumStatus.COMPLETE) {
            Image(
                provider = AndroidResourceImageProvider(R.drawable.ic_warning),
                contentDescription = "Warning icon",
                modifier = GlanceModifier.size(widget.scaled(12))
            )
        } else {
            // The success icon carries a fixed ARGB tint, while the warning icon above keeps the
            // drawable's own colours.
            Image(
                provider = AndroidResourceImageProvider(R.drawable.ic_solid_checkmark),
                contentDescription = "Success icon",
                modifier = GlanceModifier.size(widget.scaled(12)),
                colorFilter = ColorFilter.tint(FixedColorProvider(Color(0xFF2AC073)))
            )
        }
    }
}
