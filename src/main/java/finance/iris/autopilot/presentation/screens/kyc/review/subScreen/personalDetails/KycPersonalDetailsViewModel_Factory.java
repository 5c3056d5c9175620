/*
 * Declares no members and carries only Dagger's marker annotation plus empty qualifier and scope
 * metadata for the personal-details view model.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class KycPersonalDetailsViewModel_Factory {
}
