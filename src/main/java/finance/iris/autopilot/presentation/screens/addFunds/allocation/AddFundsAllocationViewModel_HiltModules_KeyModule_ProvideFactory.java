/*
 * Factory for the KeyModule binding. Its get delegates to the static provide, so it always yields
 * Boolean true, autoboxed from the primitive. InstanceHolder's static block builds one instance
 * when the holder class is first initialised.
 */
package finance.iris.autopilot.presentation.screens.addFunds.allocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddFundsAllocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return AddFundsAllocationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new AddFundsAllocationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
