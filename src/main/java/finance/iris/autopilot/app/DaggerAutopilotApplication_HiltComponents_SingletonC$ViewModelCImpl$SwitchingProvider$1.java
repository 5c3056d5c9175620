/*
 * Builds AddFundsChooseBankViewModel from the navigation route arguments alone, so it holds no
 * component reference and injects no other dependency.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.AddFundsChooseRoute;
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1 implements AddFundsChooseBankViewModel.Factory {
  @Override
  public final AddFundsChooseBankViewModel create(AddFundsChooseRoute args) {
    // A new view model is constructed on every call, and the route is passed straight through.
    return new AddFundsChooseBankViewModel(args);
  }

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$1() {}
}
