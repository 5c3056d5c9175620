package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.helper.teamDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class OpenTeamDetailAction(
    private val navigator: Navigator,
) : (Team) -> Unit {
    /**
     * The flag is read on every invoke, so the current value is used, not one from construction.
     */
    override fun invoke(team: Team) {
        // The team's teamKey is passed as the teamName parameter.
        val teamDetailRoute = teamDetailRoute(
            teamName = team.teamKey,
            reviewFrom = GeneralFlags.pendingReviewPortfolioFrom,
        )
        navigator.navigateTo(
            route = teamDetailRoute,
            saveTopRoute = false,
        )
    }
}
