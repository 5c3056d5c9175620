/*
 * Draws one holding as a tappable row of logo, bold symbol and right-aligned share of the
 * portfolio, followed by a divider. The share is turned from a fraction into a whole percent
 * before it is shown.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.screen.Divider
import kotlin.math.roundToInt

@Composable
fun HoldingRow(
    holding: MainPortfolio.CurrentHolding,
    onClickHolding: (MainPortfolio.CurrentHolding) -> Unit,
) {
    // The fraction is scaled and rounded to the nearest whole percent: 0.256 becomes 26, while
    // 0.004 rounds to 0 and so shows as "<1%". Zero and negative shares also fall into the "<1%"
    // case.
    val percent = holding.percentOfPortfolio.times(100).roundToInt()
    val text = if (percent < 1) "<1%" else "$percent%"

    // Padding comes after clickable, so the vertical padding is part of the tap area and a tap
    // anywhere on the row hands the holding to onClickHolding.
    Row(modifier = Modifier
        .clickable { onClickHolding(holding) }
        .padding(vertical = dimensionResource(id = R.dimen.padding_medium)),
        verticalAlignment = Alignment.CenterVertically) {
        CachedImage(
            imageUrl = holding.pictureUrl,
            modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.padding_medium))
                .size(32.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
        Text(
            text = holding.symbol,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
        // The weighted spacer takes all free width, pushing the percentage to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = text.toString(),
            style = MaterialTheme.typography.bodyMedium
        )
    }

    // The divider is emitted after the Row rather than inside it, so the caller's container lays
    // it out below the row.
    Divider()
}
