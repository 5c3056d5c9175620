/*
 * Draws a row for one team: a 64-sized avatar, then a title above a one-line portfolio summary,
 * then a trailing chevron. The two composables share this layout and differ only in where the data
 * comes from. TeamCard reads a domain Team and shows the master portfolio title of its first
 * portfolio. TeamPortfoliosCard reads a TeamWithPortfolios wrapper and shows its first portfolio
 * entry directly. The caller's modifier is applied to the outer row only, so click handling and
 * outer padding come from the caller.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.presentation.screens.home.model.TeamWithPortfolios
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont

/**
 * The avatar and title come from the Team, and the summary comes from the nested master portfolio
 * of team.portfolios.
 */
@Composable
fun TeamCard(
    team: Team,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        TeamAvatarImage(
            abbr = team.companyImageUrl,
            url = null,
            size = 64f,
            shape = AvatarShape(0)
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_medium)))
        // Weight 1F gives the text column all width the avatar, spacer and chevron leave. This
        // keeps the chevron pinned to the row's end even when titles are short.
        Column(
            modifier = Modifier.weight(1F)
        ) {
            Text(
                text = team.title.orEmpty(),
                style = APFont.titleSmall.copy(color = Color.Black, fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            Text(
                text = buildString {
                    // The safe calls tolerate an empty list, a missing master portfolio or a
                    // missing title. For three portfolios titled A, B and C, the summary reads "A
                    // + 2 more", and for one portfolio it reads just "A".
                    append(team.portfolios.firstOrNull()?.autopilotMasterPortfolio?.title.orEmpty())
                    // drop(1) is non-empty exactly when there are at least two portfolios, and its
                    // size is the count minus one. For three portfolios that gives 2.
                    if (team.portfolios.drop(1).isNotEmpty()) {
                        append(" ")
                        append("+ ${team.portfolios.drop(1).size} more")
                    }
                },
                modifier = Modifier.padding(horizontal = 2.dp),
                style = APFont.labelSmall,
                color = APColor.textSecondary,
                fontWeight = FontWeight.Light
            )
        }
        // The chevron is sized by the padding_small dimension. A null contentDescription marks it
        // as decorative for accessibility services.
        Icon(
            modifier = Modifier.size(dimensionResource(id = R.dimen.padding_small)),
            painter = painterResource(id = R.drawable.ic_right_chevron),
            contentDescription = null,
            tint = APColor.iconTint
        )
    }
}

/**
 * Same layout as TeamCard. Here team.team supplies the avatar and title, and the wrapper's own
 * portfolios list supplies the summary.
 */
@Composable
fun TeamPortfoliosCard(
    team: TeamWithPortfolios,
    modifier: Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        TeamAvatarImage(
            abbr = team.team.companyImageUrl,
            url = null,
            size = 64f,
            shape = AvatarShape(0)
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_medium)))
        Column(
            modifier = Modifier.weight(1F)
        ) {
            Text(
                text = team.team.title.orEmpty(),
                style = APFont.titleSmall.copy(color = Color.Black, fontWeight = FontWeight.Medium)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.padding_small)))
            Text(
                text = buildString {
                    // This appends the first element's string form directly, unlike TeamCard,
                    // which reaches into a nested master portfolio title. The suffix rule below is
                    // the same, so four entries give the first one plus " + 3 more".
                    append(team.portfolios.firstOrNull())
                    if (team.portfolios.drop(1).isNotEmpty()) {
                        append(" ")
                        append("+ ${team.portfolios.drop(1).size} more")
                    }
                },
                modifier = Modifier.padding(horizontal = 2.dp),
                style = APFont.labelSmall,
                color = APColor.textSecondary,
                fontWeight = FontWeight.Light
            )
        }
        // The chevron matches TeamCard's, so both cards look alike in a list.
        Icon(
            modifier = Modifier.size(dimensionResource(id = R.dimen.padding_small)),
            painter = painterResource(id = R.drawable.ic_right_chevron),
            contentDescription = null,
            tint = APColor.iconTint
        )
    }
}
