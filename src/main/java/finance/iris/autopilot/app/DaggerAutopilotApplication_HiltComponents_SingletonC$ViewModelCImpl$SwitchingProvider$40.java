/*
 * Builds PaywallViewModel for a PaywallRoute from sixteen constructor arguments. They cover
 * paywall challenge lookup, subscription checkout, payment methods, remote config, session, team
 * data, pricing-page flags, haptics, data refresh and delegation. All of them are reached through
 * the one SwitchingProvider stored at construction, split between singletonCImpl and
 * viewModelCImpl.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.PaywallRoute;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.PaywallViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$40 implements PaywallViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$40(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final PaywallViewModel create(PaywallRoute paywallRoute) {
        // The route is the twelfth of sixteen arguments, neither first nor last, so any change to
        // the view model's parameter list needs this call rechecked. Four values come from
        // provider get() calls on singletonCImpl.
        return new PaywallViewModel(switchingProvider.singletonCImpl.getPaywallChallengeByTeamKeyUseCase(), switchingProvider.viewModelCImpl.checkoutSubscriptionByIdUseCase(), switchingProvider.viewModelCImpl.getPaymentMethodsUseCase(), switchingProvider.viewModelCImpl.addNewPaymentMethodUseCase(), switchingProvider.singletonCImpl.provideRemoteConfigServiceProvider.get(), switchingProvider.singletonCImpl.getUserSessionFromLocalUseCase(), switchingProvider.viewModelCImpl.getTeamByKeyUseCase(), switchingProvider.viewModelCImpl.isRoundedPricingPageUseCase(), switchingProvider.viewModelCImpl.isActionSpecificPaywallEnabledUseCase(), switchingProvider.singletonCImpl.hapticFeedbackManager(), switchingProvider.singletonCImpl.dataRefreshCoordinatorProvider.get(), paywallRoute, switchingProvider.viewModelCImpl.isCongratsPremiumScreenEnabledUseCase(), switchingProvider.viewModelCImpl.getAumPricingPageOptionUseCase(), switchingProvider.singletonCImpl.bindRiaDelegationProvider.get(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get());
    }
}
