/*
 * Builds ExpireFinancialInstitutionUseCase objects from a portfolio repository provider and an
 * IO-qualified dispatcher provider. create wraps the providers, and get resolves them and hands
 * them to newInstance.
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
 * The dispatcher argument is matched through the IoDispatcher qualifier, and the empty scope
 * metadata means no scope is set.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class ExpireFinancialInstitutionUseCase_Factory implements Factory<ExpireFinancialInstitutionUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private ExpireFinancialInstitutionUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExpireFinancialInstitutionUseCase get() {
    // Every call resolves both providers and builds a new use case. The disconnect-portfolio
    // factory relies on this when it resolves its expire dependency.
    return newInstance(portfolioRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ExpireFinancialInstitutionUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ExpireFinancialInstitutionUseCase_Factory(portfolioRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case straight from values, with the repository first and the dispatcher second,
   * as the constructor expects.
   */
  public static ExpireFinancialInstitutionUseCase newInstance(
      PortfolioRepository portfolioRepository, CoroutineDispatcher dispatcher) {
    return new ExpireFinancialInstitutionUseCase(portfolioRepository, dispatcher);
  }
}
