/*
 * Empty class with no members that only carries scope and qualifier metadata annotations for the
 * mismatch view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.identifyMismatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class KycAndRiaIdentityMismatchViewModel_Factory {
}
