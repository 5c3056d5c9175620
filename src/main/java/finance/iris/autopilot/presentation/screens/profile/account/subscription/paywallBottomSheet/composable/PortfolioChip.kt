/*
 * Draws a pill-shaped chip with a portfolio's round logo next to its title, as a compact label
 * inside the paywall sheet. The profile image URL and the title are passed through orEmpty before
 * they reach the image loader and the text.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.portfolio.AutoPilotMasterPortfolio
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun PortfolioChip(
    portfolio: AutoPilotMasterPortfolio,
    modifier: Modifier = Modifier,
) {
    // The border is applied before the padding, so the faint 1dp outline encloses the padded area
    // and follows the CircleShape pill. The end inset (padding_12) differs from the start inset
    // (padding_small). The same padding_small also spaces the logo from the title.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = 0.1f),
                shape = CircleShape
            )
            .padding(vertical = dimensionResource(R.dimen.padding_tiny))
            .padding(
                start = dimensionResource(R.dimen.padding_small),
                end = dimensionResource(R.dimen.padding_12)
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo is fixed at 20dp and clipped to a circle so it sits evenly inside the pill's
        // vertical padding.
        CachedImage(
            imageUrl = portfolio.profileImageUrl.orEmpty(),
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape),
            contentDescription = "Logo"
        )
        // The title is drawn in paletteF at medium weight; the chip grows in width with the text,
        // since no width is set here.
        Text(
            text = portfolio.title.orEmpty(),
            style = APFont.labelLarge.copy(color = APColor.paletteF, fontWeight = FontWeight.Medium)
        )
    }
}
