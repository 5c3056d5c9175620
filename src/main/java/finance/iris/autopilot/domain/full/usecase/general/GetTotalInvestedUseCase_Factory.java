/*
 * Supplies Dagger with GetTotalInvestedUseCase objects built from a portfolio repository and a
 * coroutine dispatcher. create stores both providers. Each get() takes one value from each and
 * passes them through newInstance to the constructor, producing a new use case object per call.
 */
package finance.iris.autopilot.domain.full.usecase.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.portafolio.PortfolioRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unlike the IoDispatcher factories, this one records DefaultDispatcher, so the dispatcher this
 * use case receives is the one bound under that other qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.DefaultDispatcher")
@DaggerGenerated
public final class GetTotalInvestedUseCase_Factory implements Factory<GetTotalInvestedUseCase> {
  private final Provider<PortfolioRepository> portfolioRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTotalInvestedUseCase_Factory(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.portfolioRepositoryProvider = portfolioRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTotalInvestedUseCase get() {
    // Both providers are called on every invocation, so nothing is cached between calls.
    return newInstance(portfolioRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTotalInvestedUseCase_Factory create(
      Provider<PortfolioRepository> portfolioRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTotalInvestedUseCase_Factory(portfolioRepositoryProvider, dispatcherProvider);
  }

  public static GetTotalInvestedUseCase newInstance(PortfolioRepository portfolioRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTotalInvestedUseCase(portfolioRepository, dispatcher);
  }
}
