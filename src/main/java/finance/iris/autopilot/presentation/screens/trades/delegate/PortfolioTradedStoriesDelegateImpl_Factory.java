/*
 * Dagger factory class for the portfolio-traded stories delegate; its qualifier metadata records
 * that the binding it builds depends on a value qualified with IoDispatcher.
 */
package finance.iris.autopilot.presentation.screens.trades.delegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
public final class PortfolioTradedStoriesDelegateImpl_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
