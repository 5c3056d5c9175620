/*
 * Supplies LosingPerksViewModel through its Factory interface. It combines subscription
 * cancellation and team lookup use cases from the view-model component with subscription details
 * and delegation subscription from the singleton component.
 */
package finance.iris.autopilot.app;

import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute;
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.LosingPerksViewModel;

class DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$29
    implements LosingPerksViewModel.Factory {
  public DaggerAutopilotApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider$29(
      DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
          switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LosingPerksViewModel create(LosingPerksRoute route) {
    // The route is fourth, after the team lookup use case and before the delegation subscription.
    // Constructor order, not grouping by component, decides where each argument goes.
    return new LosingPerksViewModel(switchingProvider.viewModelCImpl.cancelSubscriptionUseCase(),
        switchingProvider.singletonCImpl.getSubscriptionsDetailUseCase(),
        switchingProvider.viewModelCImpl.getTeamByKeyUseCase(), route,
        switchingProvider.singletonCImpl.bindDelegationSubscriptionProvider.get());
  }

  public final DaggerAutopilotApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;
}
