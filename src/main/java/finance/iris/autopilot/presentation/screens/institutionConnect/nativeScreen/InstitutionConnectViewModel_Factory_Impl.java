/*
 * Implements the view model's assisted Factory interface, whose create method takes an
 * InstitutionConnectRoute and returns an InstitutionConnectViewModel.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute;

@DaggerGenerated
public final class InstitutionConnectViewModel_Factory_Impl implements InstitutionConnectViewModel.Factory {
  @Override
  public final InstitutionConnectViewModel create(InstitutionConnectRoute route) {
    throw null;
  }
}
