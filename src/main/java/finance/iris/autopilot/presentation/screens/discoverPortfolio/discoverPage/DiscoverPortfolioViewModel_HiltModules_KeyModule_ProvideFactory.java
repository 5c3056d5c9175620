/*
 * Dagger factory for the key-module provider whose get delegates to the static provide method, so
 * it always returns true. Its qualifier metadata records the HiltViewModelMap key set.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
})
public final class DiscoverPortfolioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return DiscoverPortfolioViewModel_HiltModules.KeyModule.provide();
  }

  // The static block runs once, when this holder class is first initialized, and constructs a
  // factory.
  public static final class InstanceHolder {
    static {
      new DiscoverPortfolioViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
