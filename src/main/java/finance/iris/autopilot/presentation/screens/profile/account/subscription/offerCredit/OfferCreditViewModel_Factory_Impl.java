/*
 * Dagger-generated implementation of the view model's Factory interface, whose create method takes
 * the offer credit navigation route as its only argument.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.offerCredit;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.OfferCreditRoute;

@DaggerGenerated
public final class OfferCreditViewModel_Factory_Impl implements OfferCreditViewModel.Factory {
  @Override
  public OfferCreditViewModel create(OfferCreditRoute route) {
    throw null;
  }
}
