/*
 * Dagger factory for the KeyModule key-set entry. get delegates to KeyModule.provide and so
 * returns true on every call. Initializing InstanceHolder runs its static block, which creates one
 * instance of this factory.
 */
package finance.iris.autopilot.presentation.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return MainViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new MainViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
