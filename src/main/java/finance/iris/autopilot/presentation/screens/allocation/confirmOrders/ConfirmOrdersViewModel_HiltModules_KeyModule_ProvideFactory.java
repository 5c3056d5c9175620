/*
 * Dagger factory for the KeySet entry of ConfirmOrdersViewModel: get delegates to
 * KeyModule.provide, so it returns true on every call.
 */
package finance.iris.autopilot.presentation.screens.allocation.confirmOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("SameReturnValue")
  public Boolean get() {
    return ConfirmOrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when the holder class is first initialized, and creates one factory instance.
      new ConfirmOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
