/*
 * Dagger factory for SearchPilotsViewModel's key set entry, qualified by HiltViewModelMap.KeySet.
 * get calls the static KeyModule.provide and returns its boxed true.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.searchPilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class SearchPilotsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Holds no state, so every call returns the same constant.
    return SearchPilotsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new SearchPilotsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
