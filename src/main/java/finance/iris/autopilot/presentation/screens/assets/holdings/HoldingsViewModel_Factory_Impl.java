/*
 * Implements HoldingsViewModel.Factory, whose create takes a HoldingsRoute so each view model is
 * built from its route arguments.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.HoldingsRoute;

@DaggerGenerated
public final class HoldingsViewModel_Factory_Impl implements HoldingsViewModel.Factory {
  @Override
  public final HoldingsViewModel create(HoldingsRoute args) {
    throw null;
  }
}
