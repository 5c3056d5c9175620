/*
 * Dagger-generated implementation of the paywall view model's Factory interface, whose create
 * method takes the paywall navigation route as its only argument.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.PaywallRoute;

@DaggerGenerated
public final class PaywallViewModel_Factory_Impl implements PaywallViewModel.Factory {
  @Override
  public PaywallViewModel create(PaywallRoute route) {
    throw null;
  }
}
