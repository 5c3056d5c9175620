/*
 * Dagger-annotated implementation of the view model's nested Factory interface, whose create
 * method takes a WebBackendRoute and returns a WebBackendInstitutionConnectViewModel.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute;

@DaggerGenerated
public final class WebBackendInstitutionConnectViewModel_Factory_Impl implements WebBackendInstitutionConnectViewModel.Factory {
  @Override
  public final WebBackendInstitutionConnectViewModel create(WebBackendRoute route) {
    throw null;
  }
}
