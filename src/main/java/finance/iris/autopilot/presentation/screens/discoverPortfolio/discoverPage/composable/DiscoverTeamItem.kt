/*
 * Draws one tappable row for a team in the discover list: an avatar, a text column and a trailing
 * chevron. The caller passes in the team, whether the user is subscribed, and the click handler.
 * The text column can show a subscribed badge, then shows the title with a check icon, then the
 * number of portfolios. Taps anywhere on the row go to onClick.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.button.ChevronIcon
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

@Composable
fun DiscoverTeamItem(
    team: Team,
    isSubscribed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so the tap and ripple area includes the padding
    // and not only the content.
    Row(
        modifier = modifier
            .clickable(role = Role.Button, onClick = onClick)
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.padding_medium),
                vertical = dimensionResource(id = R.dimen.padding_large)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar loads from companyImageUrl. Its 24.dp end padding keeps it apart from the
        // text column.
        TeamAvatarImage(
            team.companyImageUrl,
            null,
            Modifier.padding(end = 24.dp),
            80f
        )
        // weight(1f) gives the column all the width left after the avatar and chevron. This keeps
        // the chevron at the end even when the title is long.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Unsubscribed rows skip the badge. spacedBy(2.dp) only puts gaps between children
            // that are present, so those rows are shorter and have no empty gap.
            if (isSubscribed) {
                Text(
                    modifier = Modifier
                        .background(color = APColor.badgeBackground, shape = RectangleShape)
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_small),
                            vertical = 4.dp
                        ),
                    text = stringResource(R.string.lbl_subscribed),
                    style = APFont.labelSmall,
                    color = APColor.badgeContent,
                    fontWeight = FontWeight.Light
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_tiny)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // orEmpty turns a nullable title into a String. The check icon next to it is still
                // drawn when the title is empty.
                Text(
                    text = team.title.orEmpty(),
                    style = APFont.title,
                    color = Color.Black,
                    fontWeight = FontWeight.SemiBold
                )
                // The check icon is drawn for every team; no flag controls it. contentDescription
                // is null, so screen readers skip it.
                Image(
                    painter = painterResource(R.drawable.ic_check_validation),
                    contentDescription = null
                )
            }
            // The size is passed twice. The first picks the plural form and the second fills the
            // number into the text. For example, 1 picks the singular form, and 3 picks the plural
            // form with 3 in it.
            Text(
                text = pluralStringResource(
                    R.plurals.lbl_quantity_portfolios,
                    team.portfolios.size,
                    team.portfolios.size
                ),
                style = APFont.caption,
                color = APColor.textSecondary,
                fontWeight = FontWeight.Light,
            )
        }
        // The chevron comes after the weighted column, so it sits at the far end of the row.
        ChevronIcon()
    }
}
