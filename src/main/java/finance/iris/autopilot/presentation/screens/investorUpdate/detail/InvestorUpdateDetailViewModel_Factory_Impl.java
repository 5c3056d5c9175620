/*
 * Implements the detail view model's Factory interface, whose create method receives the
 * InvestorUpdateDetailRoute for the screen being opened.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateDetailRoute;

@DaggerGenerated
public final class InvestorUpdateDetailViewModel_Factory_Impl implements InvestorUpdateDetailViewModel.Factory {
  @Override
  public final InvestorUpdateDetailViewModel create(InvestorUpdateDetailRoute route) {
    throw null;
  }
}
