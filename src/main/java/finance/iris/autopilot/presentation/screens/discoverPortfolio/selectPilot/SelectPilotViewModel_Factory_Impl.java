/*
 * Implements SelectPilotViewModel.Factory, whose create takes a SelectPilotRoute. The class keeps
 * no fields and is marked as Dagger-generated.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.SelectPilotRoute;

@DaggerGenerated
public final class SelectPilotViewModel_Factory_Impl implements SelectPilotViewModel.Factory {
  @Override
  public SelectPilotViewModel create(SelectPilotRoute id) {
    throw new NullPointerException();
  }
}
