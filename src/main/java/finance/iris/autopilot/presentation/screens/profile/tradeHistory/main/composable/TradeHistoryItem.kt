/*
 * Draws one tappable trade history row, with a status icon, a name and title column, an amount and
 * date column, and a chevron. The icon is chosen from the trade's type and approval status. The
 * middle column takes weight 1f, so it absorbs the width left over by the icon, the right column
 * and the chevron. Tapping anywhere inside the padding hands the same TradeHistory back to
 * onClick, so the caller decides what happens next. The only state is the remembered interaction
 * source.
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
import finance.iris.autopilot.common.formatInstant
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun TradeHistoryItem(
    tradeHistory: TradeHistory,
    onClick: (TradeHistory) -> Unit
) {
    // Remembered so the same source survives recomposition; paired with indication = null below,
    // taps produce no ripple or other visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding is applied before clickable, so the padded margins around the row do not respond to
    // taps; swapping the order would make the whole padded area clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = dimensionResource(id = R.dimen.padding_large))
            .clickable(interactionSource = interactionSource, indication = null) {
                // The whole item is passed back, not an ID, so one lambda from the list can serve
                // every row.
                onClick(tradeHistory)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium))
    ) {
        //Icon
        TradeHistoryIcon(
            triggerType = tradeHistory.type,
            status = tradeHistory.triggerApprovalStatus
        )

        //Names
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // orEmpty turns a null portfolio user name into an empty string, so Text always gets a
            // non-null String.
            Text(
                text = tradeHistory.tradeHistoryDetails.portfolioUserFullName.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = APFont.bodyMedium.copy(
                    color = APColor.paletteP,
                    fontWeight = FontWeight.Normal
                )
            )
            // Uses the same bodyLarge, paletteK, Medium style as the date line, so the two lower
            // lines read as one level.
            Text(
                text = tradeHistory.displayTitle,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = APFont.bodyLarge.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        //Date Created and Price
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The amount line appears only when transactionAmount is non-null; when it is null,
            // the date is the only line in this column.
            tradeHistory.transactionAmount?.let {
                Text(
                    text = it.toDouble().localizedCurrencyString(),
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // The M/d/yyyy pattern writes month and day without leading zeros; a null result from
            // formatInstant becomes an empty string.
            Text(
                text = tradeHistory.createdAt.formatInstant(pattern = "M/d/yyyy").orEmpty(),
                style = APFont.bodyLarge.copy(
                    color = APColor.paletteK,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        //Chevron
        ChevronIcon()
    }
}
