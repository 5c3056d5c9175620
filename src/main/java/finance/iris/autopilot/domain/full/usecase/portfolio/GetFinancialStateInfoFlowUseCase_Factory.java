/*
 * Builds GetFinancialStateInfoFlowUseCase objects for Dagger from a portfolio repository provider
 * and an IoDispatcher-qualified dispatcher provider. create captures both. Each get call reads
 * them and delegates to newInstance, returning a new use case every time.
 */
package finance.iris.autopilot.domain.full.usecase.portfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped, with the dispatcher qualified by IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetFinancialStateInfoFlowUseCase_Factory implements Factory<GetFinancialStateInfoFlowUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetFinancialStateInfoFlowUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFinancialStateInfoFlowUseCase get() {
    // The repository is read first, then the dispatcher, both on every call rather than once at
    // creation.
    return newInstance(portfolioRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFinancialStateInfoFlowUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFinancialStateInfoFlowUseCase_Factory(portfolioRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, provider-free way to build the use case when a repository and a dispatcher are already
   * at hand.
   */
  public static GetFinancialStateInfoFlowUseCase newInstance(
      PortfolioRepository portfolioRepository, CoroutineDispatcher dispatcher) {
    return new GetFinancialStateInfoFlowUseCase(portfolioRepository, dispatcher);
  }
}
