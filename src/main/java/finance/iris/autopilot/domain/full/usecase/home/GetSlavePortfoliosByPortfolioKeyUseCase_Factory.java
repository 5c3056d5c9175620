/*
 * Produces GetSlavePortfoliosByPortfolioKeyUseCase from a home repository and a coroutine
 * dispatcher. create() is the entry point that wraps the two providers. get() pulls a value from
 * each in turn and passes the pair to newInstance(), the one place the use case constructor is
 * called.
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher carries the IoDispatcher qualifier, so it is resolved from that binding rather
 * than from an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSlavePortfoliosByPortfolioKeyUseCase_Factory implements Factory<GetSlavePortfoliosByPortfolioKeyUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The private constructor keeps create() as the single construction path.
   */
  private GetSlavePortfoliosByPortfolioKeyUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlavePortfoliosByPortfolioKeyUseCase get() {
    // Returns a new use case per call, while the providers decide whether their own values are
    // shared.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlavePortfoliosByPortfolioKeyUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlavePortfoliosByPortfolioKeyUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the use case constructor: repository first, dispatcher second.
   */
  public static GetSlavePortfoliosByPortfolioKeyUseCase newInstance(HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSlavePortfoliosByPortfolioKeyUseCase(homeRepository, dispatcher);
  }
}
