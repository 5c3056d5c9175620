/*
 * Lays out a row with the same padding, spacing and three-part shape as TradeHistoryItem, with
 * every piece wrapped in ShimmerContent(true). The parts are a 32dp circle, two lines in a
 * weighted middle column and two lines on the right. It takes no parameters and holds no state, so
 * every instance is identical. Unlike TradeHistoryItem, it has no chevron and no click handling.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun TradeHistoryLoadingItem() {
    // The padding and spacing values copy TradeHistoryItem's row, so the two line up horizontally
    // and vertically at their edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = dimensionResource(id = R.dimen.padding_large)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_medium))
    ) {
        //Icon
        ShimmerContent(true) {
            // clip comes before background so the paletteK fill is drawn inside the circle rather
            // than as a square.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(32.dp)
                    .background(APColor.paletteK)
            )
        }

        //Names
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each text uses fillMaxWidth, so the column's CenterHorizontally setting has no
            // visible effect on these lines. This line is paletteK, where TradeHistoryItem's name
            // line is paletteP.
            ShimmerContent(true) {
                Text(
                    text = "Jane Doe",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteK,
                        fontWeight = FontWeight.Normal
                    )
                )
            }

            ShimmerContent(true) {
                Text(
                    text = "This is my desription",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = APFont.bodyLarge.copy(
                        color = APColor.paletteK,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }

        //Date Created and Price
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The right column has no weight, so its width comes from these fixed strings and not
            // from any trade data.
            ShimmerContent(true) {
                Text(
                    text = "USD\$203.99",
                    style = APFont.bodyMedium.copy(
                        color = APColor.paletteP,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // Matches the date style in TradeHistoryItem: bodyLarge, paletteK, Medium.
            ShimmerContent(true) {
                Text(
                    text = "11-Dec-23",
                    style = APFont.bodyLarge.copy(
                        color = APColor.paletteK,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}
