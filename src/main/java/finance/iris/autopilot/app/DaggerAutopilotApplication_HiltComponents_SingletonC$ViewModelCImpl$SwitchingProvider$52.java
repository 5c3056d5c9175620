/*
 * Creates a SubscriptionDetailViewModel from SubscriptionDetailArgs. It combines subscription
 * lookup, invoice retry, plan upgrade, payment-method and cancellation use cases with cached
 * portfolio and remote-config access.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.detail.SubscriptionDetailViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$52 implements SubscriptionDetailViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$52(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SubscriptionDetailViewModel create(SubscriptionDetailArgs args) {
    // The args object sits eleventh, between the remote config service and the delegation
    // subscription. Every other factory here puts its route first or last, so any change to this
    // constructor needs each position checked.
    return new SubscriptionDetailViewModel(switchingProvider.viewModelCImpl.getSubscriptionDetailByIdUseCase(), switchingProvider.viewModelCImpl.retryLastFailedInvoiceUseCase(), switchingProvider.singletonCImpl.getUpgradePlanSubscriptionInfoUseCase(), switchingProvider.viewModelCImpl.upgradePlanSubscriptionUseCase(), switchingProvider.viewModelCImpl.attachPaymentMethodToSubscriptionUseCase(), switchingProvider.viewModelCImpl.getCancellationFlowUseCase(), switchingProvider.viewModelCImpl.getCancellationCouponUseCase(), switchingProvider.singletonCImpl.getPortfoliosSunsetCopyUseCase(), switchingProvider.singletonCImpl.getSlavePortfolioFromCacheUseCase(), switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), args, switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get());
  }
}
