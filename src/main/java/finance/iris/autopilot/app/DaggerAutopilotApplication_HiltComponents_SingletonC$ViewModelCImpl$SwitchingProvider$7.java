/*
 * Builds a ChooseRecurringInvestmentAmountViewModel for a route using three objects from the
 * singleton component: the recurring investments repository, the home repository and the
 * delegation subscription, each obtained through a provider.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.ChooseRecurringInvestmentAmountRoute;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7 implements ChooseRecurringInvestmentAmountViewModel.Factory {
    public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

    public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$7(DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // finance.iris.autopilot.presentation.screens.profile.recurringInvestments.chooseAmount.ChooseRecurringInvestmentAmountViewModel.Factory
    public final ChooseRecurringInvestmentAmountViewModel create(ChooseRecurringInvestmentAmountRoute chooseRecurringInvestmentAmountRoute) {
        // All three come from get() on singletonCImpl providers rather than from viewModelCImpl,
        // so this factory uses only the singleton side of the switching provider; the route is
        // appended last to match the constructor.
        return new ChooseRecurringInvestmentAmountViewModel(this.switchingProvider.singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(), this.switchingProvider.singletonCImpl.bindHomeRepositoryProvider.get(), this.switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(), chooseRecurringInvestmentAmountRoute);
    }
}
