/*
 * Implements the list view model's Factory interface, whose create method receives the
 * InvestorUpdateListRoute for the screen.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute;

@DaggerGenerated
public final class InvestorUpdateListViewModel_Factory_Impl implements InvestorUpdateListViewModel.Factory {
  @Override
  public final InvestorUpdateListViewModel create(InvestorUpdateListRoute route) {
    throw null;
  }
}
