/*
 * Dagger factory for the key module's provides method; get delegates to the static
 * KeyModule.provide, so each call returns true for the KeySet-qualified binding.
 */
package finance.iris.autopilot.presentation.screens.trades.portfolioTraded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PortfolioTradedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return PortfolioTradedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      // The holder's static initializer builds an instance when the holder class is first loaded.
      new PortfolioTradedViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
