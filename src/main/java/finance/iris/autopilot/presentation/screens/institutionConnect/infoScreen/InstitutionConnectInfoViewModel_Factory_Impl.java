/*
 * Implements InstitutionConnectInfoViewModel.Factory, the interface that this package's Hilt
 * BindsModule puts into the assisted view-model map. Its create method takes the screen's
 * navigation route.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute;

@DaggerGenerated
public final class InstitutionConnectInfoViewModel_Factory_Impl implements InstitutionConnectInfoViewModel.Factory {

  @Override
  public final InstitutionConnectInfoViewModel create(InstitutionConnectInfoRoute route) {
    throw null;
  }
}
