/*
 * Declares an empty class, with no members, that carries only Dagger scope and qualifier metadata
 * annotations.
 */
package finance.iris.autopilot.presentation.screens.kyc.missingData;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MissingKycDataViewModel_Factory {
}
