/*
 * Dagger-generated implementation of the view model's assisted Factory interface, whose create
 * method takes an OAuthNavRoute and declares OAuthInstitutionConnectViewModel as its result.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

import dagger.internal.DaggerGenerated;

import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute;

@DaggerGenerated
public final class OAuthInstitutionConnectViewModel_Factory_Impl implements OAuthInstitutionConnectViewModel.Factory {
    @Override
    public final OAuthInstitutionConnectViewModel create(OAuthNavRoute oAuthNavRoute) {
        throw null;
    }
}
