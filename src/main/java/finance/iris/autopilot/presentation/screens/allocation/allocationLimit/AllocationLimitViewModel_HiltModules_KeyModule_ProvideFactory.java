/*
 * Dagger factory for the KeyModule map entry, tagged with the HiltViewModelMap.KeySet qualifier.
 * get() delegates to KeyModule.provide() on every call and returns its boxed true.
 */
package finance.iris.autopilot.presentation.screens.allocation.allocationLimit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllocationLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return AllocationLimitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // The static initializer creates one instance when InstanceHolder is first initialized.
      new AllocationLimitViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
