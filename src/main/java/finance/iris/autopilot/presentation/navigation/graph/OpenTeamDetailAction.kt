/*
 * Opens a team's detail screen: teamDetailRoute turns the selected Team's key and the pending
 * review origin flag into a route, which is then passed to navigateTo with false.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.domain.base.models.team.Team
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.helper.teamDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class OpenTeamDetailAction(
    private val navigator: Navigator,
) : (Team) -> Unit {
    override fun invoke(team: Team) {
        // The flag is read on every invocation, so the route carries its value at the time of the
        // call.
        val teamDetailRoute = teamDetailRoute(
            teamKey = team.teamKey,
            from = GeneralFlags.pendingReviewPortfolioFrom,
        )
        navigator.navigateTo(
            route = teamDetailRoute,
            false,
        )
    }
}
