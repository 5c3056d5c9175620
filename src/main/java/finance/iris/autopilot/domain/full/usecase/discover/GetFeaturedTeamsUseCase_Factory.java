/*
 * Supplies Dagger with GetFeaturedTeamsUseCase objects that are built from a discover-portfolios
 * repository and a coroutine dispatcher. The providers are captured once through create. On each
 * get() call, both providers are asked for a value, which newInstance forwards to the constructor,
 * so no use case object is reused between calls.
 */
package finance.iris.autopilot.domain.full.usecase.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * IoDispatcher is the qualifier recorded here, which ties dispatcherProvider to the dispatcher
 * bound under that annotation.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetFeaturedTeamsUseCase_Factory implements Factory<GetFeaturedTeamsUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetFeaturedTeamsUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFeaturedTeamsUseCase get() {
    // Both providers are consulted again on every call, repository first, so any scoping of the
    // dependencies is left to the providers themselves.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFeaturedTeamsUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFeaturedTeamsUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  public static GetFeaturedTeamsUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new GetFeaturedTeamsUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
