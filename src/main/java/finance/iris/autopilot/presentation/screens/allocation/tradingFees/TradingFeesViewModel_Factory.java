/*
 * Dagger factory type for the trading fees view model; its empty @QualifierMetadata and
 * @ScopeMetadata record that the binding has no qualifier and no scope.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TradingFeesViewModel_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
