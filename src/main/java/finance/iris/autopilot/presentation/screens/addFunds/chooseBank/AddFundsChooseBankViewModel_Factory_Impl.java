/*
 * Dagger implementation of AddFundsChooseBankViewModel.Factory, whose create method takes an
 * AddFundsChooseRoute and returns an AddFundsChooseBankViewModel.
 */
package finance.iris.autopilot.presentation.screens.addFunds.chooseBank;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute;

@DaggerGenerated
public final class AddFundsChooseBankViewModel_Factory_Impl implements AddFundsChooseBankViewModel.Factory {
  @Override
  public AddFundsChooseBankViewModel create(AddFundsChooseRoute route) {
    throw null;
  }
}
