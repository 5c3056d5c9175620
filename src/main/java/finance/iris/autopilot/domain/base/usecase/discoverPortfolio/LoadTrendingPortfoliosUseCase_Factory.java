/*
 * Supplies LoadTrendingPortfoliosUseCase instances to a Dagger component by pairing a repository
 * provider with a coroutine dispatcher provider. The component calls create once with its two
 * providers, and each later get pulls current values from both and passes them through
 * newInstance, which calls the use case constructor.
 */
package finance.iris.autopilot.domain.base.usecase.discoverPortfolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.DiscoverPortfoliosRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata leaves the binding unscoped, so every get returns a new use case rather than
 * a shared one; the qualifier listed here is the one the component must match when it supplies the
 * dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class LoadTrendingPortfoliosUseCase_Factory implements Factory<LoadTrendingPortfoliosUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoadTrendingPortfoliosUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadTrendingPortfoliosUseCase get() {
    // The providers are read here rather than in create, so dependency lookup waits until a use
    // case is actually requested.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadTrendingPortfoliosUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadTrendingPortfoliosUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  public static LoadTrendingPortfoliosUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new LoadTrendingPortfoliosUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
