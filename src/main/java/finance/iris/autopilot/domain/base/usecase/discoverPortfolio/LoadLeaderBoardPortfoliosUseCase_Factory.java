/*
 * Supplies LoadLeaderBoardPortfoliosUseCase instances to Dagger, each built from a
 * DiscoverPortfoliosRepository and a CoroutineDispatcher taken from two stored providers. The
 * qualifier metadata names IoDispatcher, the qualifier on the dispatcher binding, so the graph
 * hands in that specific dispatcher and not an unqualified one.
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
public final class LoadLeaderBoardPortfoliosUseCase_Factory implements Factory<LoadLeaderBoardPortfoliosUseCase> {
  private final Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider;

  /**
   * Resolved on each get, so the dispatcher the use case receives is whatever the IoDispatcher
   * binding yields at that moment.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoadLeaderBoardPortfoliosUseCase_Factory(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.discoverPortfoliosRepositoryProvider = discoverPortfoliosRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadLeaderBoardPortfoliosUseCase get() {
    // The repository is resolved before the dispatcher, and each call yields a new use case.
    return newInstance(discoverPortfoliosRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadLeaderBoardPortfoliosUseCase_Factory create(
      Provider<DiscoverPortfoliosRepository> discoverPortfoliosRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoadLeaderBoardPortfoliosUseCase_Factory(discoverPortfoliosRepositoryProvider, dispatcherProvider);
  }

  /**
   * Construction path usable outside the graph, with any repository and dispatcher the caller
   * supplies.
   */
  public static LoadLeaderBoardPortfoliosUseCase newInstance(
      DiscoverPortfoliosRepository discoverPortfoliosRepository, CoroutineDispatcher dispatcher) {
    return new LoadLeaderBoardPortfoliosUseCase(discoverPortfoliosRepository, dispatcher);
  }
}
