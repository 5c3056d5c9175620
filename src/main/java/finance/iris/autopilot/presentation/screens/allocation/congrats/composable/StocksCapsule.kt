/*
 * Draws a pill-shaped chip holding an optional round logo and a one-line name. The order of the
 * modifier chain matters. The row is clipped to a circle before the background is painted, so the
 * fill follows the pill shape. The border is then drawn on the same shape, and padding comes last
 * so the content sits inside the border.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APFont

/**
 * Caller modifiers come first in the chain, so any size or offset they set applies outside the
 * clip, border and padding added here. By default the chip has a transparent fill and a white
 * border at 10 percent alpha.
 */
@Composable
internal fun StocksCapsule(
    logo: String?,
    name: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.White,
    borderColor: Color = Color.White.copy(alpha = 0.1f),
    backgroundColor: Color = Color.Transparent
) {
    Row(
        modifier =
            modifier
                .wrapContentWidth()
                .clip(CircleShape)
                .background(backgroundColor)
                .border(
                    width = 1.dp,
                    borderColor,
                    CircleShape
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_small),
                    vertical = dimensionResource(id = R.dimen.padding_tiny)
                ),
        horizontalArrangement =
            Arrangement.spacedBy(
                dimensionResource(id = R.dimen.padding_tiny)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With a null logo no image slot is emitted. Because spacedBy only adds gaps between
        // children, the name then starts directly after the padding.
        logo?.let {
            // Coil loads the logo model asynchronously into a 16 dp circle. With a null
            // contentDescription, accessibility services skip the image and only the name is
            // announced.
            AsyncImage(
                modifier = Modifier
                    .size(16.dp)
                    .clip(CircleShape),
                model = logo,
                contentDescription = null
            )
        }



        // Long names are cut to one line and end with an ellipsis. The textColor is applied by
        // copying it into the label style.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = name,
            style = APFont.labelMedium.copy(color = textColor, fontWeight = FontWeight.Medium),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
