/*
 * Declares no members and carries only the ScopeMetadata, QualifierMetadata and DaggerGenerated
 * annotations.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionDetailViewModel_Factory {
}
