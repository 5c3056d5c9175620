/*
 * Dagger Factory for KeyModule's key-set entry, qualified with HiltViewModelMap.KeySet. get()
 * delegates to KeyModule.provide(), so each call yields a boxed true.
 */
package finance.iris.autopilot.presentation.common.warning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ErrorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new ErrorViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
