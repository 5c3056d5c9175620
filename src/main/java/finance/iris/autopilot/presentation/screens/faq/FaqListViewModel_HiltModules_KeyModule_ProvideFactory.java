/*
 * A Dagger Factory for the KeyModule key-set entry. get() calls KeyModule.provide() and returns
 * its true autoboxed to Boolean, because Factory.get returns Object. The metadata names the
 * HiltViewModelMap.KeySet qualifier.
 */
package finance.iris.autopilot.presentation.screens.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class FaqListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return FaqListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FaqListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
