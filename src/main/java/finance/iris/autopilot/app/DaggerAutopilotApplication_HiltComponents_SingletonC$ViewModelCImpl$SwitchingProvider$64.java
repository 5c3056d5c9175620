/*
 * Builds an UpgradeToYearlyViewModel for a route by gathering subscription collaborators from both
 * components: a delegation subscription, upgrade-to-yearly delegate and team-keyed lookup from the
 * singleton component, and plan upgrade, payment attachment, dismissal, subscription detail and
 * skip-date use cases from the view-model component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.UpgradeToYearlyRoute;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$64 implements UpgradeToYearlyViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$64(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.profile.account.subscription.upgradeToYearly.UpgradeToYearlyViewModel.Factory
    public final UpgradeToYearlyViewModel create(UpgradeToYearlyRoute upgradeToYearlyRoute) {
        // Arguments alternate between singletonCImpl and viewModelCImpl sources, so each one's
        // origin must be kept when the constructor changes; only the first dependency goes through
        // a provider get(), the rest through direct component methods, and the route closes the
        // list.
        return new UpgradeToYearlyViewModel(this.switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), this.switchingProvider.singletonCImpl.upgradeToYearlyDelegateImpl(), this.switchingProvider.viewModelCImpl.upgradePlanSubscriptionUseCase(), this.switchingProvider.singletonCImpl.getUpgradeToYearlyByTeamKeyUseCase(), this.switchingProvider.viewModelCImpl.attachPaymentMethodToSubscriptionUseCase(), this.switchingProvider.viewModelCImpl.dismissUpgradeToYearlyUseCase(), this.switchingProvider.viewModelCImpl.getSubscriptionDetailByIdUseCase(), this.switchingProvider.viewModelCImpl.upgradePromptSkipDateUseCase(), upgradeToYearlyRoute);
    }
}
