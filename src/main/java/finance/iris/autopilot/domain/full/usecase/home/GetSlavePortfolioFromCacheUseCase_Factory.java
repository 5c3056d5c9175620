/*
 * Creates GetSlavePortfolioFromCacheUseCase for the dependency graph. The factory holds two
 * providers, a home repository and an IoDispatcher-qualified coroutine dispatcher, and resolves
 * both inside each get() before delegating to newInstance(). Construction itself resolves nothing,
 * so any failure to supply a dependency surfaces at get() and not at create().
 */
package finance.iris.autopilot.domain.full.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.home.HomeRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetSlavePortfolioFromCacheUseCase_Factory implements Factory<GetSlavePortfolioFromCacheUseCase> {
  /**
   * Dependencies are kept as providers rather than values, so they are looked up once per get()
   * call.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSlavePortfolioFromCacheUseCase_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSlavePortfolioFromCacheUseCase get() {
    // Each call makes a new use case, so any caching lies with whoever holds this factory.
    return newInstance(homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSlavePortfolioFromCacheUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSlavePortfolioFromCacheUseCase_Factory(homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so it can be called without a factory instance.
   */
  public static GetSlavePortfolioFromCacheUseCase newInstance(HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return new GetSlavePortfolioFromCacheUseCase(homeRepository, dispatcher);
  }
}
