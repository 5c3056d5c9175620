/*
 * Builds a SubscriptionCancelReasonViewModel from a route plus twelve dependencies. These cover
 * cancellation, coupons, offboarding info, broker referral, promotion banners and financial-info
 * lookups.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.SubscriptionCancelReasonRoute;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel.SubscriptionCancelReasonViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$51 implements SubscriptionCancelReasonViewModel.Factory {
  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$51(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SubscriptionCancelReasonViewModel create(SubscriptionCancelReasonRoute route) {
    // Only getSubscriptionsDetailUseCase and the delegation subscription provider come from the
    // singleton component. The other ten dependencies are view-model-component use cases, and the
    // route closes the argument list.
    return new SubscriptionCancelReasonViewModel(switchingProvider.viewModelCImpl.cancelSubscriptionUseCase(), switchingProvider.viewModelCImpl.getOffBoardingInfoUseCase(), switchingProvider.singletonCImpl.getSubscriptionsDetailUseCase(), switchingProvider.viewModelCImpl.getDiscoverPageOptionUseCase(), switchingProvider.viewModelCImpl.getCancellationFlowUseCase(), switchingProvider.viewModelCImpl.getCancellationCouponUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), switchingProvider.viewModelCImpl.isIntercomEnabledUseCase(), switchingProvider.viewModelCImpl.getBrokerReferralLinkUseCase(), switchingProvider.viewModelCImpl.getTeamWithFilteredPortfoliosUseCase(), switchingProvider.viewModelCImpl.isBrokeragePromotionBannerEnabledUseCase(), switchingProvider.viewModelCImpl.getAllFinancialInfoUseCase(), route);
  }
}
