/*
 * Builds CreateSpecificBrokerageAccountViewModel for a given set of route arguments. The broker
 * signup URL resolver and the broker referral link use case are taken from viewModelCImpl through
 * the stored switching provider, and the caller's arguments are passed last.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.CreateSpecificBrokerageAccountArgs;
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.createSpecificBrokerage.CreateSpecificBrokerageAccountViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10 implements CreateSpecificBrokerageAccountViewModel.Factory {
  /**
   * Holds the path to viewModelCImpl, so use cases are looked up each time a view model is
   * created.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$10(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final CreateSpecificBrokerageAccountViewModel create(
      CreateSpecificBrokerageAccountArgs args) {
    // Args come last here, unlike factories whose view models take their route first, so keep this
    // order in step with the constructor.
    return new CreateSpecificBrokerageAccountViewModel(switchingProvider.viewModelCImpl.resolveBrokerSignupURLUseCase(), switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(), args);
  }
}
