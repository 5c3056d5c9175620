/*
 * Builds ClearFinancialInstructionsUseCase objects from a portfolio repository provider and an
 * IO-qualified dispatcher provider. create wraps the two providers in a factory, get resolves
 * them, and newInstance performs the construction.
 */
package finance.iris.autopilot.domain.full.usecase.institution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * IoDispatcher is the qualifier the dispatcher argument must carry, and the empty scope metadata
 * means no scope applies.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ClearFinancialInstructionsUseCase_Factory implements Factory<ClearFinancialInstructionsUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ClearFinancialInstructionsUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClearFinancialInstructionsUseCase get() {
    // Each call asks both providers again and returns a new use case, so two calls give two
    // distinct objects.
    return newInstance(portfolioRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ClearFinancialInstructionsUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClearFinancialInstructionsUseCase_Factory(portfolioRepositoryProvider, dispatcherProvider);
  }

  /**
   * The parameter order follows the use case constructor, so the repository comes before the
   * dispatcher.
   */
  public static ClearFinancialInstructionsUseCase newInstance(PortfolioRepository portfolioRepository,
      CoroutineDispatcher dispatcher) {
    return new ClearFinancialInstructionsUseCase(portfolioRepository, dispatcher);
  }
}
