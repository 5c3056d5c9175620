/*
 * Dagger factory for KeyModule's key-set entry. Its get method returns the true from
 * KeyModule.provide, boxed as an Object.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LoadingSequenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return LoadingSequenceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Its static initializer runs once, when this holder class is first loaded, and constructs a
   * factory.
   */
  public static final class InstanceHolder {
    static {
      new LoadingSequenceViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
