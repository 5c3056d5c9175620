/*
 * Dagger factory for the KeyModule key-set entry: get delegates to KeyModule.provide, so every
 * call yields the boxed value true.
 */
package finance.iris.autopilot.presentation.screens.approval.reApproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReApproveTradesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ReApproveTradesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized, and builds a single factory that is
      // not stored in any field.
      new ReApproveTradesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
