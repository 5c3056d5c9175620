/*
 * Dagger factory for KeyModule.provide: get forwards to that static method and returns the true
 * value that marks SubscriptionViewModel in the Hilt key set. InstanceHolder keeps one shared
 * instance, made when the holder is first loaded.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return SubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
