/*
 * Draws one clickable row for a holding: an avatar image, then the symbol with an optional profit
 * badge and an optional profit or loss label, then its allocation percentages pushed to the end.
 * When expanded, the current allocation is shown before an arrow pointing to the master
 * allocation; otherwise only the master allocation appears. Both percentages are the raw
 * allocation times positionCount, printed as whole numbers when selected and with up to one
 * decimal otherwise. Tapping anywhere on the row passes the holding to showBottomSheet.
 */
package finance.iris.autopilot.presentation.screens.approval.detail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.localizedFormattedString
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.common.image.composable.APAsyncImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.roundToInt

@Composable
fun PositionStocksRow(
    holding: StockItem,
    showBottomSheet: (StockItem) -> Unit,
    modifier: Modifier = Modifier,
    positionCount: Int = 100,
    selected: Boolean = true,
    expanded: Boolean = true,
    style: PositionStockStyle = PositionStockStyle()
) {
    // clickable comes before padding, so the vertical padding is part of the tap area as well.
    Row(
        modifier = modifier
            .clickable { showBottomSheet(holding) }
            .padding(vertical = dimensionResource(R.dimen.padding_medium)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copying the URL into a local lets the null check smart-cast; a missing picture URL is
        // passed on as an empty string.
        val pictureUrl = holding.pictureUrl
        APAsyncImage(
            url = if (pictureUrl == null) "" else pictureUrl,
            modifier = Modifier
                .padding(end = dimensionResource(R.dimen.padding_medium))
                .size(32.dp)
                .clipToAvatarShape(),
            scale = ContentScale.Fit
        )

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = holding.symbol,
                style = style.symbol
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The inner row is built only when the badge or the label has data, so a holding with
            // neither shows just its symbol.
            if (holding.totalProfitFormatted != null || holding.isProfit != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val totalProfitFormatted = holding.totalProfitFormatted
                    if (totalProfitFormatted != null) {
                        // The sign is read from the formatted text: "-12.50" is drawn as a loss,
                        // while "12.50" or "+12.50" counts as profit.
                        val profitColor =
                            if (totalProfitFormatted.startsWith("-")) {
                                APColor.loss
                            } else {
                                APColor.profit
                            }
                        // The badge fill is the same profit or loss colour at 10% alpha, behind
                        // text drawn in the full colour.
                        Text(
                            text = totalProfitFormatted,
                            modifier = Modifier
                                .background(
                                    color = profitColor.copy(alpha = 0.1f),
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                            style = APFont.labelSmall.copy(
                                color = profitColor,
                                fontWeight = FontWeight.Normal
                            )
                        )
                    }
                    val isProfit = holding.isProfit
                    if (isProfit != null) {
                        // The gap sits inside the null check, so it appears only when the label
                        // follows.
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = if (isProfit) "Profit" else "Loss",
                            style = APFont.bodyMedium.copy(
                                color = APColor.profitLabel,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                    }
                }
            }
        }
        // This spacer takes all free width, pushing the percentages to the end of the row.
        Spacer(modifier = Modifier.weight(1.0f, fill = true))
        if (expanded) {
            // With currentAllocationPercent 0.237 and positionCount 100 the value is 23.7. When
            // selected, roundToInt gives 24 and the text is "24%"; when not selected, 23.7 is
            // formatted by localizedFormattedString with at most one fraction digit, then "%" is
            // appended. roundToInt throws IllegalArgumentException on NaN.
            Text(
                text = (if (selected) (holding.currentAllocationPercent * positionCount).roundToInt()
                    .toString() else (holding.currentAllocationPercent * positionCount)
                    .localizedFormattedString(maximumFractionDigits = 1)) + "%",
                style = style.previousPercent
            )
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
                tint = APColor.arrowTint
            )
        }
        // The master allocation is shown whether or not the row is expanded, and it follows the
        // same selected rule for rounding as the current allocation.
        Text(
            text = (if (selected) (holding.masterAllocationPercent * positionCount).roundToInt()
                .toString() else (holding.masterAllocationPercent * positionCount)
                .localizedFormattedString(maximumFractionDigits = 1)) + "%",
            modifier = Modifier,
            style = style.newPercent
        )
    }
}
