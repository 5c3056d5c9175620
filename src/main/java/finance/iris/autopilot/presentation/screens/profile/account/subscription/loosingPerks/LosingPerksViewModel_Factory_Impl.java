/*
 * Dagger-generated implementation of LosingPerksViewModel.Factory, the assisted factory interface
 * whose create takes the LosingPerksRoute of the losing-perks screen.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.LosingPerksRoute;

@DaggerGenerated
public final class LosingPerksViewModel_Factory_Impl implements LosingPerksViewModel.Factory {
  @Override
  public final LosingPerksViewModel create(LosingPerksRoute route) {
    throw null;
  }
}
