/*
 * Produces LoadTaggedPortfoliosUseCase instances for Dagger from two providers, a
 * DiscoverPortfoliosRepository and a CoroutineDispatcher qualified as IoDispatcher. The graph
 * creates the factory once through create. Each get then resolves the providers and constructs a
 * new use case via newInstance, which also serves callers that already hold both values.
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
public final class LoadTaggedPortfoliosUseCase_Factory implements Factory<LoadTaggedPortfoliosUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  /**
   * The field itself carries no qualifier; the qualifier matters only when the graph picks which
   * dispatcher binding to pass into create.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoadTaggedPortfoliosUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadTaggedPortfoliosUseCase get() {
    // Resolves the repository and then the dispatcher, left to right; if the first lookup throws,
    // the second is never made.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadTaggedPortfoliosUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadTaggedPortfoliosUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  public static LoadTaggedPortfoliosUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new LoadTaggedPortfoliosUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
