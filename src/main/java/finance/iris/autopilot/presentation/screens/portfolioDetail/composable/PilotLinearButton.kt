/*
 * Draws one tappable row for a team: a round avatar, "by" and the team title, a check mark, an
 * optional "subscribed" badge and a trailing chevron. The whole row is a single click target that
 * calls onClickPilot without any press feedback. A weighted spacer splits the row into a left
 * group and a right group.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.TeamItem
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The caller must always pass modifier, since it has no default. It becomes the base of the row's
 * modifier chain, so its size and padding sit outside the clickable area.
 */
@Composable
fun PilotLinearButton(
    pilot: TeamItem,
    showSubscribed: Boolean,
    onClickPilot: () -> Unit,
    modifier: Modifier
) {
    // Passing indication as null removes the ripple on tap. The remembered interaction source
    // stays the same across recompositions.
    Row(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClickPilot
            ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null image URL is passed on as an empty string.
        // TeamAvatarImage loads its first argument and reads the second as the description.
        TeamAvatarImage(
            abbr = pilot.companyImageUrl.orEmpty(),
            url = "icon ${pilot.title}",
            size = 28f,
            shape = CircleShape
        )

        // This label is a fixed literal, not a string resource, and uses a lighter weight than the
        // title.
        Text(
            text = "by",
            style = APFont.bodyMedium,
            fontWeight = FontWeight.ExtraLight
        )

        // A null title shows as empty text, but spacedBy still puts a gap on each side of it.
        Text(
            text = pilot.title.orEmpty(),
            style = APFont.bodyMedium,
            fontWeight = FontWeight.Normal
        )

        // The 1dp top padding moves the check mark slightly below the row's vertical center.
        Image(
            painter = painterResource(R.drawable.ic_check_validation),
            contentDescription = "check validation",
            modifier = Modifier
                .padding(top = 1.dp)
        )

        // This is the only weighted child, so it takes all leftover width and pushes the badge and
        // chevron to the end edge.
        Spacer(Modifier.weight(1f))

        // When this is false, both the badge and its trailing 6dp spacer are skipped.
        if (showSubscribed) {
            // The integer form of RoundedCornerShape means 2 percent corners. The background comes
            // before the padding, so the color also fills the padded area.
            Row(
                modifier = Modifier
                    .background(color = APColor.paletteH0, shape = RoundedCornerShape(2))
                    .padding(vertical = 4.dp)
                    .padding(start = 8.dp, end = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.lbl_subscribed),
                    style = APFont.labelLarge.copy(color = APColor.paletteR0, fontWeight = FontWeight.Normal)
                )
                Spacer(Modifier.width(4.dp))
                // The icon uses the same color as the label.
                Icon(
                    painter = painterResource(R.drawable.ic_check_thing),
                    contentDescription = "check validation",
                    tint = APColor.paletteR0,
                    modifier = Modifier
                        .size(7.dp)
                )
            }
            // This 6dp is added on top of the row's spacedBy gap before the chevron.
            Spacer(Modifier.width(6.dp))
        }

        ChevronIcon(
            modifier = Modifier.size(dimensionResource(R.dimen.padding_12))
        )
    }
}
