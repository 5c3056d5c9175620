/*
 * Draws a placeholder for a trading-state card while its data loads. It is a strip 64dp high whose
 * panel sits on a half-transparent palette colour and holds shimmering blocks where the icon,
 * title and a second block go. The caller's modifier sets placement and width, and the height is
 * always 64dp.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.modifiers.ShimmerContent
import finance.iris.autopilot.presentation.theme.APColor

@Composable
internal fun LoadingTradingStateCard(
    modifier: Modifier,
) {
    // The caller's modifier comes first and height(64.dp) is chained after it, so the card is
    // always 64dp high.
    Box(modifier = modifier.height(64.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(2.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // fillMaxHeight stretches the tinted panel over the full card height. The
            // padding_medium dimension both insets the content and spaces the icon from the text
            // column.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = APColor.paletteB.copy(alpha = 0.5f), shape = RectangleShape)
                    .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A shimmering 28dp square takes the place of the leading icon.
                ShimmerContent(true) {
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                    )
                }

                // weight(1f) gives this column the panel width that is left after the icon and
                // spacing.
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.weight(1f),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A 14dp by 100dp bar takes the place of the title line. requiredHeight
                        // keeps it 14dp even when the parent's constraints would change it.
                        ShimmerContent(true) {
                            Box(
                                Modifier
                                    .requiredHeight(14.dp)
                                    .width(100.dp)
                            )
                        }
                        // This leaves a 3dp gap after the title bar inside the row.
                        Spacer(modifier = Modifier.size(3.dp))
                    }
                    // A 2dp gap separates the title row from the block below it.
                    Spacer(modifier = Modifier.height(2.dp))
                    // A second shimmering 28dp square sits below the title bar.
                    ShimmerContent(true) {
                        Box(
                            Modifier
                                .size(28.dp)
                        )
                    }
                }
            }
        }
    }
}
