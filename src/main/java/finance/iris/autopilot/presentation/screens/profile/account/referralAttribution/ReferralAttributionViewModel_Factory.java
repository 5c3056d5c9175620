/*
 * Declares no members; its annotations record scope metadata and the E2ETestingStatus qualifier
 * for ReferralAttributionViewModel.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.E2ETestingStatus")
@DaggerGenerated
public final class ReferralAttributionViewModel_Factory {
}
