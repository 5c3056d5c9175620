/*
 * Dagger factory for the key-set entry: get returns KeyModule.provide(), which is boxed to Boolean
 * because the raw Factory returns Object.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees;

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
public final class TradingFeesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    return TradingFeesViewModel_HiltModules.KeyModule.provide();
  }

  // The static block creates one factory instance when this holder class is first initialized.
  public static final class InstanceHolder {
    static {
      new TradingFeesViewModel_HiltModules_KeyModule_ProvideFactory();
    }
  }
}
