/*
 * Dagger marker class with no members. Its qualifier metadata names an E2ETestingStatus qualifier
 * and Hilt's ApplicationContext qualifier, and its scope metadata is empty.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"finance.iris.autopilot.domain.base.annotations.E2ETestingStatus", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class WebBackendInstitutionConnectViewModel_Factory {
}
