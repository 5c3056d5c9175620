/*
 * Produces GetTeamByKeyUseCase instances for a Dagger component from a BaseTeamsRepository and a
 * CoroutineDispatcher. create stores the two providers, and get draws one value from each and
 * hands them to newInstance, yielding a new use case per call.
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
public final class GetTeamByKeyUseCase_Factory implements Factory<GetTeamByKeyUseCase> {
  private final Provider<BaseTeamsRepository> baseTeamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The providers are stored as given; this class adds no null checks of its own.
   */
  private GetTeamByKeyUseCase_Factory(Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.baseTeamsRepositoryProvider = baseTeamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTeamByKeyUseCase get() {
    // Nothing is cached here, so any reuse of the repository or dispatcher comes from how the
    // component scopes those bindings.
    return newInstance(baseTeamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTeamByKeyUseCase_Factory create(
      Provider<BaseTeamsRepository> baseTeamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTeamByKeyUseCase_Factory(baseTeamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * A direct construction path that skips the providers; parameter order mirrors the use case
   * constructor.
   */
  public static GetTeamByKeyUseCase newInstance(BaseTeamsRepository baseTeamsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetTeamByKeyUseCase(baseTeamsRepository, dispatcher);
  }
}
