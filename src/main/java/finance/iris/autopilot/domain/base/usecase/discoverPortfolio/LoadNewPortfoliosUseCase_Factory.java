/*
 * Builds LoadNewPortfoliosUseCase objects for Dagger from a DiscoverPortfoliosRepository provider
 * and an IoDispatcher-qualified CoroutineDispatcher provider. create stores both providers, get
 * resolves them on each request, and newInstance runs the constructor, so every get returns a
 * distinct use case.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class LoadNewPortfoliosUseCase_Factory implements Factory<LoadNewPortfoliosUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the public route; both providers stay unresolved here.
   */
  private LoadNewPortfoliosUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadNewPortfoliosUseCase get() {
    // Provider lookups happen per call, so a binding that yields new objects gives each use case
    // its own repository or dispatcher.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadNewPortfoliosUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadNewPortfoliosUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes already-resolved values, so callers can supply a repository and dispatcher directly
   * without providers.
   */
  public static LoadNewPortfoliosUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new LoadNewPortfoliosUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
