/*
 * Creation callback for hiltViewModel. It casts the stored route to TeamDetailRoute and hands it
 * to the assisted factory's create, so a route of any other type throws ClassCastException.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute
import finance.iris.autopilot.presentation.screens.teamDetail.TeamDetailsViewModel

internal class SelectPilotGraphTeamDetailFactory(
    private val route: ScreenRoute,
) : Function1<TeamDetailsViewModel.Factory, TeamDetailsViewModel> {
  override fun invoke(it: TeamDetailsViewModel.Factory): TeamDetailsViewModel =
      it.create((route as TeamDetailRoute))
}
