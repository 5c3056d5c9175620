/*
 * Implements the view model's assisted Factory interface, whose create method takes a
 * ChooseRecurringInvestmentAmountRoute as the per-instance argument that the dependency graph
 * itself does not supply.
 */
package finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute;

@DaggerGenerated
public final class ChooseRecurringInvestmentAmountViewModel_Factory_Impl implements ChooseRecurringInvestmentAmountViewModel.Factory {
  @Override
  public final ChooseRecurringInvestmentAmountViewModel create(
      ChooseRecurringInvestmentAmountRoute route) {
    // Always throws a NullPointerException.
    throw null;
  }
}
