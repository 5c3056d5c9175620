/*
 * Dagger factory for Hilt's view-model key-set entry for DetailNewPositionViewModel, marked with
 * the KeySet qualifier and no scope. It needs no dependencies: get forwards to KeyModule.provide
 * on each call.
 */
package finance.iris.autopilot.presentation.screens.approval.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailNewPositionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provider every time, so it always returns true.
    return DetailNewPositionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialised.
      new DetailNewPositionViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
