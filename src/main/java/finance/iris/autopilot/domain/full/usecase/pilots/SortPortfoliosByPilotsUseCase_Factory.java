/*
 * Builds SortPortfoliosByPilotsUseCase objects for Dagger. The only dependency is a
 * CoroutineDispatcher, obtained from a provider at each get and passed to newInstance, which
 * constructs a new use case every time.
 */
package finance.iris.autopilot.domain.full.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped binding. IoDispatcher is the qualifier on the single dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class SortPortfoliosByPilotsUseCase_Factory implements Factory<SortPortfoliosByPilotsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SortPortfoliosByPilotsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SortPortfoliosByPilotsUseCase get() {
    // One provider read and one constructor call per request.
    return newInstance(dispatcherProvider.get());
  }

  public static SortPortfoliosByPilotsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SortPortfoliosByPilotsUseCase_Factory(dispatcherProvider);
  }

  /**
   * Builds the use case directly from a dispatcher already in hand.
   */
  public static SortPortfoliosByPilotsUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new SortPortfoliosByPilotsUseCase(dispatcher);
  }
}
