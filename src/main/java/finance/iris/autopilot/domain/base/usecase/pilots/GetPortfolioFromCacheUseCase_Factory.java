/*
 * Creates GetPortfolioFromCacheUseCase objects for dependency injection with Dagger. It keeps a
 * repository provider and a dispatcher provider, received once via create, and on every get passes
 * their current values to newInstance, which constructs the use case.
 */
package finance.iris.autopilot.domain.base.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, the qualifier the component matches when choosing
 * which CoroutineDispatcher binding to supply.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetPortfolioFromCacheUseCase_Factory implements Factory<GetPortfolioFromCacheUseCase> {
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPortfolioFromCacheUseCase_Factory(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPortfolioFromCacheUseCase get() {
    // The repository is resolved before the dispatcher; if either provider throws, no use case is
    // built.
    return newInstance(baseTeamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static GetPortfolioFromCacheUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPortfolioFromCacheUseCase_Factory(baseTeamsRepositoryProvider, dispatcherProvider);
  }

  public static GetPortfolioFromCacheUseCase newInstance(
      BaseTeamsRepository baseTeamsRepository, CoroutineDispatcher dispatcher) {
    return new GetPortfolioFromCacheUseCase(baseTeamsRepository, dispatcher);
  }
}
