/*
 * Creates NewRecurringInvestmentViewModel objects from a NewRecurringArgs value plus four
 * dependencies drawn from the SwitchingProvider it holds.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.NewRecurringArgs;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.NewRecurringInvestmentViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$33 implements NewRecurringInvestmentViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    /**
     * Stores the provider without a null check, so a null argument only surfaces as a
     * NullPointerException when create first dereferences it.
     */
    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$33(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider =switchingProvider;
    }

    @Override
    public final NewRecurringInvestmentViewModel create(NewRecurringArgs newRecurringArgs) {
        // The args object sits fourth, between the subscription delegate and the RIA delegation
        // provider. Reordering the view model's parameters requires matching this call.
        return new NewRecurringInvestmentViewModel(switchingProvider.viewModelCImpl.getSlavePortfoliosWithOutRecurringInvestmentUseCase(), switchingProvider.viewModelCImpl.setSelectedRecurringInvestmentUseCase(), switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), newRecurringArgs, switchingProvider.singletonCImpl.bindRiaDelegationProvider.get());
    }
}
