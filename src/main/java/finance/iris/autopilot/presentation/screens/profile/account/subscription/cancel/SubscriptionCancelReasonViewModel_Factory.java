/*
 * Empty Dagger-generated type for the view model; its qualifier and scope metadata list nothing
 * and it declares no members.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionCancelReasonViewModel_Factory {
}
