/*
 * Empty Dagger-generated factory class whose annotations only record metadata, including the
 * E2ETestingStatus qualifier name.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.E2ETestingStatus")
public final class OAuthInstitutionConnectViewModel_Factory {
}
