/*
 * Empty class carrying Dagger scope and qualifier metadata annotations; it declares no members.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstitutionConnectViewModel_Factory {
}
