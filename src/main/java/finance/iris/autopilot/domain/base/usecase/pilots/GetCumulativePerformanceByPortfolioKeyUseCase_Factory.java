/*
 * Hands GetCumulativePerformanceByPortfolioKeyUseCase instances to a Dagger component. create
 * captures a BaseTeamsRepository provider and a dispatcher provider, and get resolves both on each
 * call and routes them through newInstance into the use case constructor, with no caching between
 * calls.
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
public final class GetCumulativePerformanceByPortfolioKeyUseCase_Factory implements Factory<GetCumulativePerformanceByPortfolioKeyUseCase> {
  /**
   * Stored as a provider rather than the repository itself, so the component decides at each get
   * which repository instance to hand over.
   */
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCumulativePerformanceByPortfolioKeyUseCase_Factory(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCumulativePerformanceByPortfolioKeyUseCase get() {
    // Two calls to get yield two distinct use case objects, even if both providers return the same
    // repository and dispatcher.
    return newInstance(baseTeamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCumulativePerformanceByPortfolioKeyUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCumulativePerformanceByPortfolioKeyUseCase_Factory(baseTeamsRepositoryProvider, dispatcherProvider);
  }

  public static GetCumulativePerformanceByPortfolioKeyUseCase newInstance(
      BaseTeamsRepository baseTeamsRepository, CoroutineDispatcher dispatcher) {
    return new GetCumulativePerformanceByPortfolioKeyUseCase(baseTeamsRepository, dispatcher);
  }
}
