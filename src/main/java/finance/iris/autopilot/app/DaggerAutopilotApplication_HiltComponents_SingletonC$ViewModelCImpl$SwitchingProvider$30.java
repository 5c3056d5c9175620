/*
 * Creates ManageRecurringInvestmentViewModel for a route. It supplies the recurring investments
 * repository, delegation subscription, home repository and RIA delegation from the singleton
 * component, and a delete use case from the view-model component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.ManageRecurringInvestmentRoute;
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.ManageRecurringInvestmentViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$30
    implements ManageRecurringInvestmentViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$30(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final ManageRecurringInvestmentViewModel create(
      ManageRecurringInvestmentRoute route) {
    // Four of the five dependencies are read through singleton providers' get() at call time. The
    // route sits fifth, before the RIA delegation, matching the constructor's positional order.
    return new ManageRecurringInvestmentViewModel(
        switchingProvider.singletonCImpl.bindRecurringInvestmentsRepositoryProvider.get(),
        switchingProvider.viewModelCImpl.deleteRecurringInvestmentUseCase(),
        switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get(),
        switchingProvider.singletonCImpl.bindHomeRepositoryProvider.get(),
        route,
        switchingProvider.singletonCImpl.bindRiaDelegationProvider.get());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
