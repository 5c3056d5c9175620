/*
 * Dagger factory for KeyModule.provide under the HiltViewModelMap.KeySet qualifier. get delegates
 * to the static provider on every call.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.selectPilot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectPilotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to satisfy Factory<Boolean>.
    return SelectPilotViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new SelectPilotViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
