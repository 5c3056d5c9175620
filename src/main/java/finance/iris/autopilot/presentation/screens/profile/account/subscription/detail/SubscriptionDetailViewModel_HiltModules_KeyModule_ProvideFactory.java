/*
 * Dagger Factory for the key module's entry: get delegates to KeyModule.provide() and returns its
 * true value, boxed.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Autoboxing the primitive true yields Boolean.TRUE, so every call returns that same object.
     */
    @Override
    public final Object get() {
        return SubscriptionDetailViewModel_HiltModules.KeyModule.provide();
    }

  public static final class InstanceHolder {
      static { new SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory(); }
  }
}
