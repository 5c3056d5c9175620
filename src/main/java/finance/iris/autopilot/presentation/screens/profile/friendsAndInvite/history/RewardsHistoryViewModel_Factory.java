/*
 * Declares a Dagger Factory for RewardsHistoryViewModel whose empty qualifier and scope metadata
 * mark an unqualified, unscoped binding.
 */
package finance.iris.autopilot.presentation.screens.profile.friendsAndInvite.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RewardsHistoryViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
