/*
 * Dagger factory for HomeScrollViewModel's key-set entry. get delegates to KeyModule.provide, and
 * InstanceHolder keeps a single shared factory.
 */
package finance.iris.autopilot.presentation.screens.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeScrollViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to fit Factory<Boolean>.
    return HomeScrollViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final HomeScrollViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScrollViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
