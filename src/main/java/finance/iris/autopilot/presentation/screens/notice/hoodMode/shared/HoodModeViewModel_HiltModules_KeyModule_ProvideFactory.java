/*
 * Dagger factory for the key-set entry of HoodModeViewModel. Its get() delegates to
 * KeyModule.provide() and boxes the constant true that it returns.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HoodModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return HoodModeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized; the factory it creates is not stored
      // in any field.
      new HoodModeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
