/*
 * Draws a placeholder row that copies the trade item row's padding, spacing, column weight and
 * text styles, so a list keeps its layout while data loads. Each part is wrapped in ShimmerContent
 * with true: a 32 dp circle in place of the icon, a title line and two detail texts. The chevron
 * at the end is real. The sample texts are painted in paletteK and only give the placeholders
 * their size. They carry no data.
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
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun PortfolioTradeLoadingItem() {
    // The padding and arrangement match PortfolioTradeItem's row, so loading rows and loaded rows
    // line up. No clickable is applied, so the placeholder has no click handling.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = dimensionResource(R.dimen.padding_large),
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon placeholder, drawn as a circle in the icon's place.
        ShimmerContent(true) {
            // clip comes before size and background, so the paletteK fill is cut to a circle and
            // the shimmer gets a solid round shape.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(32.dp)
                    .background(APColor.paletteK)
            )
        }
        // This column uses the same weight and arrangement as the loaded item's text column, so
        // the chevron is still pushed to the end.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The sample text sets the width of the shimmering title line.
            ShimmerContent(true) {
                // The bodyMedium bold style gives the placeholder the same line height as the real
                // title.
                Text(
                    text = "Jane Doe",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = APFont.bodyMedium.copy(color = APColor.paletteK, fontWeight = FontWeight.Bold),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The sample amount and date set the widths of the detail placeholders.
                ShimmerContent(true) {
                    // Stands in for the amount text and uses the same labelSmall style.
                    Text(
                        text = "USD\$203.99",
                        style = APFont.labelSmall.copy(color = APColor.paletteK, fontWeight = FontWeight.Normal),
                    )
                }
                ShimmerContent(true) {
                    // Stands in for the time label in labelLarge. Both detail placeholders are
                    // always drawn here, although the loaded row may show pictures or nothing in
                    // place of the amount.
                    Text(
                        text = "11-Dec-23",
                        style = APFont.labelLarge.copy(color = APColor.paletteK, fontWeight = FontWeight.Normal),
                    )
                }
            }
        }
        // The chevron is real, not shimmered, and matches the end of the loaded row.
        ChevronIcon()
    }
}
