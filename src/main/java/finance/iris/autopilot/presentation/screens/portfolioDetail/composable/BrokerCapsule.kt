/*
 * Draws a tappable pill-shaped chip with a broker logo beside a portfolio name, and inverts its
 * colours when selected. The caller owns the selection state and receives taps through onTapped.
 * The chip itself holds no state except a remembered interaction source. The logo comes from the
 * broker's institution display and falls back to a bundled drawable when there is none.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.usecase.cache.clipToAvatarShape
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay

@Composable
fun BrokerCapsule(
    selected: Boolean,
    onTapped: () -> Unit,
    name: BrokerName?,
    portfolioName: String
) {
    // CircleShape is used for both the clip and the border, so the rectangular background also
    // ends up pill-shaped.
    val shape = CircleShape
    // Selected chips swap colours: white text on a paletteN fill, versus paletteN text on a white
    // fill.
    var textColor = if (selected) Color.White else APColor.paletteN
    val backColor = if (selected) APColor.paletteN else Color.White
    // Taps show no ripple because indication is null, and the interaction source is remembered so
    // it survives recomposition.
    Row(
        modifier = Modifier
            .clip(shape = shape)
            .background(
                shape = RectangleShape,
                color = backColor
            )
            .border(
                shape = shape,
                width = 1.dp,
                color = if (selected) APColor.paletteN else APColor.paletteZ
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    onTapped()
                })
            .padding(
                horizontal = dimensionResource(R.dimen.padding_10),
                vertical = dimensionResource(R.dimen.padding_tiny)
            ),
        horizontalArrangement = Arrangement.spacedBy(
            dimensionResource(R.dimen.padding_small)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val institutionDisplay = name?.getInstitutionDisplay()
        // If the broker name is null or has no institution display, the logo falls back to the
        // tab_landing drawable.
        val image =
            if (institutionDisplay != null) institutionDisplay.logo else R.drawable.tab_landing
        val painter = painterResource(image)

        // The logo is decorative, so it has no content description; it is 14dp and clipped to the
        // avatar shape.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .clipToAvatarShape()
        )
        // Long portfolio names are cut to a single line that ends with an ellipsis.
        Text(
            text = portfolioName,
            style = APFont.labelLarge.copy(
                color = textColor,
                fontWeight = FontWeight.Medium
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
