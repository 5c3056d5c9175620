/*
 * Dagger Factory declared for SubscriptionViewModel, with empty scope and qualifier metadata; it
 * holds no provider fields, and get takes no arguments.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  @Override
  public SubscriptionViewModel get() {
    throw null;
  }
}
