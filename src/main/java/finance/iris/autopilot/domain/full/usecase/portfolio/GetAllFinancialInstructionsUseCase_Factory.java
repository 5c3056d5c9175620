/*
 * Builds GetAllFinancialInstructionsUseCase objects for Dagger from a portfolio repository
 * provider and an IoDispatcher-qualified dispatcher provider. create stores both. Each get call
 * reads them and passes the values to newInstance, so every call yields a separate use case.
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
 * No scope is recorded, so nothing is reused across get calls. The dispatcher comes from the
 * IoDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllFinancialInstructionsUseCase_Factory implements Factory<GetAllFinancialInstructionsUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllFinancialInstructionsUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllFinancialInstructionsUseCase get() {
    // The repository provider is read before the dispatcher provider, matching the constructor's
    // parameter order.
    return newInstance(portfolioRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllFinancialInstructionsUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllFinancialInstructionsUseCase_Factory(portfolioRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets code build the use case straight from a repository and a dispatcher, without providers.
   */
  public static GetAllFinancialInstructionsUseCase newInstance(
      PortfolioRepository portfolioRepository, CoroutineDispatcher dispatcher) {
    return new GetAllFinancialInstructionsUseCase(portfolioRepository, dispatcher);
  }
}
