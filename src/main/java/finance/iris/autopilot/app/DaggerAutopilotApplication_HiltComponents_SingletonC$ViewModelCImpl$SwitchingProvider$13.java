/*
 * Builds EditPaymentViewModel for a payment-method list route. Three payment use cases come from
 * viewModelCImpl and the local session use case from singletonCImpl, all reached through the
 * stored switching provider, with the route passed last.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute;
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13 implements EditPaymentViewModel.Factory {
  /**
   * Kept so that use cases are resolved per call at both component levels.
   */
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$13(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final EditPaymentViewModel create(PaymentMethodListRoute args) {
    // Only the session use case comes from singletonCImpl; the add, attach and list payment method
    // use cases are taken from viewModelCImpl.
    return new EditPaymentViewModel(switchingProvider.viewModelCImpl.addNewPaymentMethodUseCase(), switchingProvider.viewModelCImpl.attachPaymentMethodToSubscriptionUseCase(), switchingProvider.viewModelCImpl.getPaymentMethodsUseCase(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), args);
  }
}
