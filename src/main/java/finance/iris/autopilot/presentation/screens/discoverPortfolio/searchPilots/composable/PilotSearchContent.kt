/*
 * Renders a "meet the pilots" section: a bold heading above a wrapping set of pill-shaped chips,
 * one per team, followed by a final "See More" chip. The class holds the team list and two
 * callbacks as constructor state. Its composable invoke operator reads them on each composition,
 * so callers write PilotSearchContent(...)(scope) inside an animated-visibility block. Tapping a
 * team chip passes that team to onTeamClick, and tapping the last chip calls onSeeMore with no
 * argument.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.presentation.common.image.TeamAvatarImage
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.ImmutableWrapper

/**
 * Behaves as a composable with its inputs fixed at construction, so a new team list or new
 * callbacks need a new instance.
 */
class PilotSearchContent(
    private val teams: ImmutableWrapper<List<Team>>,
    private val onSeeMore: () -> Unit,
    private val onTeamClick: (Team) -> Unit,
) {
    /**
     * The opt-in is required because FlowRow is marked with ExperimentalLayoutApi.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // This makes the AnimatedVisibilityScope the receiver for the whole body, so scope-bound
        // members can be used inside the layout without qualifying them.
        with(scope) {
            Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(
                    text = stringResource(R.string.lbl_meet_the_pilots),
                    style = APFont.labelSmall.copy(
                        color = APColor.textPrimary,
                        fontWeight = FontWeight.Bold
                    ),
                )
                Spacer(Modifier.size(dimensionResource(R.dimen.padding_large)))
                // FlowRow places chips left to right and starts a new line when the width runs
                // out. Chips in a line are padding_12 apart, and lines are padding_small apart.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_12))
                ) {
                    // One rounded chip per team, followed by a "See More" chip
                    teams.value.forEach { team ->
                        Row(modifier = Modifier.clickableIf({
                            // The lambda captures the team from this iteration, so each chip
                            // reports its own team rather than the last one in the list.
                            onTeamClick(team)
                        }, true)
                            .clip(CircleShape)
                            .border(
                                1.dp,
                                Color.Black.copy(alpha = 0.1f),
                                shape = CircleShape
                            )
                            .padding(
                                start = dimensionResource(R.dimen.padding_small),
                                top = dimensionResource(R.dimen.padding_small),
                                end = dimensionResource(R.dimen.padding_12),
                                bottom = dimensionResource(R.dimen.padding_small)
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The avatar size is passed as the raw dp number (Dp.value), not as
                            // pixels. Because it uses the same standard_margin dimension as the
                            // arrow icon below, the avatars and the arrow come out the same size.
                            TeamAvatarImage(
                                team.companyImageUrl,
                                null,
                                size = dimensionResource(R.dimen.standard_margin).value
                            )
                            // The start padding is padding_small and the end padding is
                            // padding_12, so the round avatar sits closer to the pill's curved
                            // edge than the text does to the far edge.
                            Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
                            // A null title renders as empty text, so the chip still appears and
                            // shows only the avatar.
                            Text(
                                text = team.title ?: "", style = APFont.labelSmall.copy(
                                    color = APColor.textSecondary,
                                    fontWeight = FontWeight.Bold
                                ),
                            )
                        }
                    }
                    // This chip is emitted after the loop, so it is always the last item in the
                    // flow. When the team list is empty, it is the only chip shown.
                    Row(modifier = Modifier.clickableIf(onSeeMore, true)
                        .clip(CircleShape)
                        .border(
                            1.dp,
                            Color.Black.copy(alpha = 0.1f),
                            shape = CircleShape
                        )
                        .padding(
                            start = dimensionResource(R.dimen.padding_12),
                            top = dimensionResource(R.dimen.padding_small),
                            end = dimensionResource(R.dimen.padding_12),
                            bottom = dimensionResource(R.dimen.padding_small)
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With the text first here, both sides use padding_12, unlike the team
                        // chips, whose start padding is narrower because they open with an avatar.
                        Text(
                            text = "See More", style = APFont.labelSmall.copy(
                                color = APColor.textSecondary,
                                fontWeight = FontWeight.Bold
                            ),
                        )
                        Spacer(Modifier.width(dimensionResource(R.dimen.padding_small)))
                        // The null contentDescription makes the arrow decorative, so screen
                        // readers announce only the "See More" text for this chip.
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_forward_android),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.standard_margin))
                                .clip(CircleShape),
                            tint = APColor.textSecondary
                        )
                    }
                }
            }
        }

    }

}
