/*
 * Dagger factory for the key module's provider. get calls
 * PortfolioAllocationViewModel_HiltModules.KeyModule.provide and returns its boolean boxed as an
 * Object, so every call yields true. The qualifier metadata names the Hilt view model key set,
 * matching the provider's own annotation.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation;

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
    "cast"
})
public final class PortfolioAllocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Object> {
  @Override
  public Object get() {
    return PortfolioAllocationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new PortfolioAllocationViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
