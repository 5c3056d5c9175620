/*
 * Renders one trade history entry as a tappable row with an icon, a bold title, a detail line and
 * a trailing chevron. The area inside the row's padding takes clicks and shows no press
 * indication, and a tap passes the same TradeHistory back through onClick. The detail line depends
 * on the type. MASTER_TRADED entries show pictures of the assets in their successful orders. Other
 * types show the transaction amount as currency. Every entry ends with a short relative creation
 * time.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.getAbsoluteTimeAgoShortDescription
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.models.history.TriggerType
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.trade.TradeAssetsRow
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller owns tradeHistory and decides what a click does. The only local state is what is
 * remembered here.
 */
@Composable
fun PortfolioTradeItem(
    tradeHistory: TradeHistory,
    onClick: (TradeHistory) -> Unit,
) {
    // The interaction source is remembered, so press state survives recomposition.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Padding comes before clickable, so the padding band is not part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = dimensionResource(R.dimen.padding_large),
            )
            .clickable(
                interactionSource = mutableInteractionSource,
                indication = null,
                // The click action is recreated when the handler or the trade changes
                onClick = remember(onClick, tradeHistory) { { onClick(tradeHistory) } },
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both the type and the approval status are passed, so a change to either one can change
        // the icon.
        TradeHistoryIcon(tradeHistory.type, tradeHistory.triggerApprovalStatus)
        // The weight with fill set to true gives this column all the width left after the icon and
        // the chevron, which pushes the chevron to the end of the row.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth together with TextAlign.Start keeps the title left-aligned, even though
            // the column centers its children.
            Text(
                text = tradeHistory.displayTitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = APFont.bodyMedium.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only MASTER_TRADED shows asset pictures. Every other TriggerType falls through
                // to the amount branch.
                if (tradeHistory.type == TriggerType.MASTER_TRADED) {
                    // The picture list is remembered and rebuilt only when the successful orders
                    // change. Orders whose asset has no picture are skipped, so the list can
                    // be shorter than successOrders or empty.
                    val pictureUrls = remember(tradeHistory.successOrders) {
                        tradeHistory.successOrders.mapNotNull { it.asset.pictureUrl }
                    }
                    TradeAssetsRow(pictureUrls)
                } else {
                    // A null amount renders nothing. The Number is widened to Double before
                    // currency formatting.
                    tradeHistory.transactionAmount?.let { transactionAmount ->
                        Text(
                            text = transactionAmount.toDouble().localizedCurrencyString(),
                            style = APFont.labelSmall.copy(color = APColor.textAmount, fontWeight = FontWeight.Normal),
                        )
                    }
                }
                // The time label follows the pictures or the amount in both branches. The 7 is
                // passed to the helper unchanged.
                Text(
                    text = tradeHistory.createdAt.getAbsoluteTimeAgoShortDescription(7),
                    style = APFont.labelLarge.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal),
                )
            }
        }
        // The chevron sits after the weighted column, so it stays at the far end of the row.
        ChevronIcon()
    }
}
