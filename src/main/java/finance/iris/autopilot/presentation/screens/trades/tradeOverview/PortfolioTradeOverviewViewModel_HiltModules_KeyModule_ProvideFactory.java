/*
 * Dagger Factory for the KeyModule entry: get delegates to KeyModule.provide, so it always yields
 * true. Its qualifier metadata names HiltViewModelMap.KeySet, matching the qualifier on provide.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioTradeOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The primitive true is boxed to a Boolean because get returns Object.
    return PortfolioTradeOverviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    // Builds the factory instance when the holder class is loaded
    static {
      new PortfolioTradeOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
