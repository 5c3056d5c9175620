/*
 * Creates GetAllPilotsUseCase objects for Dagger from three providers: TeamsRepository,
 * BackgroundRepository and a CoroutineDispatcher. The providers are stored by create and are first
 * read inside get. get then forwards the three values to newInstance, whose constructor call
 * guarantees a distinct use case per get.
 */
package finance.iris.autopilot.domain.full.usecase.pilots;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.background.BackgroundRepository;
import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded, Dagger will call get wherever this use case is injected. The qualifier
 * listed is IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetAllPilotsUseCase_Factory implements Factory<GetAllPilotsUseCase> {
  /**
   * Source of the first constructor argument.
   */
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  /**
   * Source of the second constructor argument. Its type differs from the teams repository, so the
   * two cannot be swapped unnoticed.
   */
  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetAllPilotsUseCase_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllPilotsUseCase get() {
    // Evaluates the providers left to right on each call: teams, then background, then dispatcher.
    return newInstance(teamsRepositoryProvider.get(), backgroundRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only way to instantiate the factory, because the constructor is private.
   */
  public static GetAllPilotsUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllPilotsUseCase_Factory(teamsRepositoryProvider, backgroundRepositoryProvider, dispatcherProvider);
  }

  public static GetAllPilotsUseCase newInstance(TeamsRepository teamsRepository,
      BackgroundRepository backgroundRepository, CoroutineDispatcher dispatcher) {
    // Constructs the use case from concrete dependencies, skipping the providers.
    return new GetAllPilotsUseCase(teamsRepository, backgroundRepository, dispatcher);
  }
}
