/*
 * Provides GetAllPilotsFromLocalUseCase objects for Dagger, combining a TeamsRepository provider
 * with a CoroutineDispatcher provider. create only captures the providers. get resolves them on
 * demand and delegates to newInstance, which runs the constructor, so a new use case is made for
 * each request.
 */
package finance.iris.autopilot.domain.full.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty and IoDispatcher is the single qualifier, applied to the dispatcher
 * dependency.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllPilotsFromLocalUseCase_Factory implements Factory<GetAllPilotsFromLocalUseCase> {
  /**
   * Holds the provider, not the repository itself, so the repository is looked up at each get.
   */
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllPilotsFromLocalUseCase_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllPilotsFromLocalUseCase get() {
    // Each call resolves the teams repository and then the dispatcher, producing a new use case
    // every time.
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllPilotsFromLocalUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllPilotsFromLocalUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository and dispatcher.
   */
  public static GetAllPilotsFromLocalUseCase newInstance(TeamsRepository teamsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetAllPilotsFromLocalUseCase(teamsRepository, dispatcher);
  }
}
