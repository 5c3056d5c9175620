/*
 * Creates OfferCreditViewModel instances for an OfferCreditRoute, passing six coupon and
 * subscription use cases obtained from the SwitchingProvider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit.OfferCreditViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$36 implements OfferCreditViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$36(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final OfferCreditViewModel create(OfferCreditRoute offerCreditRoute) {
        // Only getSubscriptionsDetailUseCase comes from singletonCImpl, the other five come from
        // viewModelCImpl, and the route is appended last. No provider get() is involved, so every
        // argument is produced by an accessor call on each create.
        return new OfferCreditViewModel(switchingProvider.viewModelCImpl.getCancellationCreditOfferUseCase(), switchingProvider.viewModelCImpl.isCouponAvailableUseCase(), switchingProvider.viewModelCImpl.getSubscriptionDetailByIdUseCase(), switchingProvider.viewModelCImpl.claimCouponUseCase(), switchingProvider.singletonCImpl.getSubscriptionsDetailUseCase(), switchingProvider.viewModelCImpl.applyCouponUseCase(), offerCreditRoute);
    }
}
