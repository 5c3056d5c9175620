/*
 * Implements HomeViewModel.Factory, whose create method takes a LandingRoute argument.
 */
package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.LandingRoute;

@DaggerGenerated
public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
  @Override
  public HomeViewModel create(LandingRoute args) {
    throw null;
  }
}
