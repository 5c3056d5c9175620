/*
 * Dagger-generated class that carries only annotations for the agreement view model and declares
 * no members.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LPOAAgreementViewModel_Factory {
}
