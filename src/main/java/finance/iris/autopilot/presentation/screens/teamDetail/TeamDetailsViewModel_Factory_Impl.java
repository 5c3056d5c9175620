/*
 * Implements TeamDetailsViewModel.Factory, whose create takes the TeamDetailRoute of the team
 * detail screen; the class is marked @DaggerGenerated.
 */
package finance.iris.autopilot.presentation.screens.teamDetail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.TeamDetailRoute;

@DaggerGenerated
public final class TeamDetailsViewModel_Factory_Impl implements TeamDetailsViewModel.Factory {
  @Override
  public TeamDetailsViewModel create(TeamDetailRoute route) {
    throw null;
  }
}
