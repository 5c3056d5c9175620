/*
 * Dagger factory for the key-set entry: get delegates to the module's provide method, so every
 * call yields the boxed value true.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements
    Factory<Object> {
  @Override
  public final Object get() {
    // The primitive true is autoboxed to a Boolean to satisfy Factory<Object>.
    return PortfolioDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new PortfolioDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
