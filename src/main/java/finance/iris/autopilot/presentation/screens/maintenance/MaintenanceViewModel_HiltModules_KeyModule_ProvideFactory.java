/*
 * Dagger factory for the KeyModule provider, marked with the HiltViewModelMap.KeySet qualifier.
 */
package finance.iris.autopilot.presentation.screens.maintenance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Delegates to the static provider, so every call returns true, boxed to a Boolean to fit the
    // Object return type.
    return MaintenanceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
