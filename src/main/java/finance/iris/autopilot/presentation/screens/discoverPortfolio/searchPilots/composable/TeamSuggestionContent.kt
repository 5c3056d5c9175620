/*
 * Shows the team suggestion list only when there are teams. It animates in and out as the list
 * becomes empty or non-empty.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.utils.ImmutableWrapper

@Composable
fun TeamSuggestionContent(
    teams: ImmutableWrapper<List<Team>>,
    pressedTeam: (Team) -> Unit,
    pressedSeeAllTeams: () -> Unit,
    modifier: Modifier,
) {
    return AnimatedVisibility(
        visible = teams.value.isNotEmpty(),
        modifier = modifier,
    ) {
        // PilotSearchContent returns a function. That function is called here with the
        // AnimatedVisibilityScope receiver, so the content can use the visibility animation scope.
        PilotSearchContent(
            teams = teams,
            onSeeMore = pressedSeeAllTeams,
            onTeamClick = pressedTeam,
        )(this)
    }
}
