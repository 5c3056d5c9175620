/*
 * Builds FetchPortfolioUseCase objects for Dagger from a BaseTeamsRepository and a
 * CoroutineDispatcher. Both are held as providers set once through create, and get reads each
 * provider and forwards the pair to newInstance.
 */
package finance.iris.autopilot.domain.base.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.repository.pilots.BaseTeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class FetchPortfolioUseCase_Factory implements Factory<FetchPortfolioUseCase> {
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create, which keeps the two provider fields fixed for the
   * factory's life.
   */
  private FetchPortfolioUseCase_Factory(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchPortfolioUseCase get() {
    // Argument order must match the use case constructor, repository first and dispatcher second;
    // each call builds a fresh object.
    return newInstance(baseTeamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static FetchPortfolioUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchPortfolioUseCase_Factory(baseTeamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static and provider-free, so callers holding ready values can build the use case without a
   * factory.
   */
  public static FetchPortfolioUseCase newInstance(BaseTeamsRepository baseTeamsRepository,
      CoroutineDispatcher dispatcher) {
    return new FetchPortfolioUseCase(baseTeamsRepository, dispatcher);
  }
}
