/*
 * Holder class with Dagger's generated, scope and qualifier metadata annotations for
 * KycManuallyAddressViewModel.
 */
package finance.iris.autopilot.presentation.screens.kyc.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycManuallyAddressViewModel_Factory {
}
