/*
 * Draws one list row for a pilot team, with a round cropped image on the left, a text column in
 * the middle and a chevron at the right end. The column stacks an optional subscribed badge, the
 * title with a check icon, and a count of the team's portfolios. The row keeps no state of its
 * own, and every value comes from the team and the subscription flag passed in.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller's modifier comes first in the chain, so the full width and padding set here are added
 * after whatever it supplies, such as a click handler.
 */
@Composable
fun PilotRow(pilot: Team, isSubscribed: Boolean, modifier: Modifier) {

    Row(
        modifier
            .fillMaxWidth(1F)
            .padding(
                horizontal = dimensionResource(R.dimen.padding_medium),
                vertical = dimensionResource(R.dimen.padding_large)
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Padding is applied before size, so the clipped 80 dp circle gets a 24 dp gap to its
        // right, 104 dp of width in all.
        CachedImage(
            pilot.companyImageUrl.orEmpty(),
            Modifier
                .padding(end = 24.dp)
                .size(80.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        // Weight 1 gives the column all the width left after the image and the chevron, which
        // keeps the chevron pinned to the row's end.
        Column(
            Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {

            if (isSubscribed) {
                // The background is set before the padding, so the badge color fills the padded
                // area around the label, not just the text.
                Text(
                    stringResource(R.string.lbl_subscribed),
                    Modifier
                        .background(APColor.paletteH0, RectangleShape)
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_small),
                            vertical = 4.dp
                        ),
                    APColor.paletteR0,
                    fontWeight = FontWeight.Light,
                    style = APFont.labelLarge
                )
            }

            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    pilot.title.orEmpty(),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    style = APFont.titleMedium
                )

                // The content description is null, so accessibility services treat the check icon
                // as decorative and skip it.
                Image(
                    painterResource(R.drawable.ic_check_validation),
                    null,
                )
            }

            // The portfolio count is passed twice, once to choose the plural form and once as the
            // format argument, so in English a count of 1 picks the singular string.
            Text(
                pluralStringResource(
                    R.plurals.lbl_quantity_portfolios,
                    pilot.portfolios.size, pilot.portfolios.size
                ),
                color = APColor.paletteG,
                fontWeight = FontWeight.Light,
                style = APFont.bodyLarge
            )
        }

        ChevronIcon()
    }
}
