/*
 * Gives Dagger a way to build GetTeamFromCacheUseCase from a repository and a coroutine
 * dispatcher. The two providers arrive once through create and stay fixed; each get resolves them
 * and passes the results to newInstance, which invokes the use case constructor.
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
public final class GetTeamFromCacheUseCase_Factory implements Factory<GetTeamFromCacheUseCase> {
  /**
   * Holds the source of the repository rather than one instance, so each get asks for it again.
   */
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTeamFromCacheUseCase_Factory(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTeamFromCacheUseCase get() {
    // Because get always reaches new through newInstance, callers that need one shared use case
    // must hold on to the result themselves.
    return newInstance(baseTeamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTeamFromCacheUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTeamFromCacheUseCase_Factory(baseTeamsRepositoryProvider, dispatcherProvider);
  }

  public static GetTeamFromCacheUseCase newInstance(BaseTeamsRepository baseTeamsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTeamFromCacheUseCase(baseTeamsRepository, dispatcher);
  }
}
