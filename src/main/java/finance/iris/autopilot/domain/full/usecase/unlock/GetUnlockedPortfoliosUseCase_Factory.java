/*
 * Produces GetUnlockedPortfoliosUseCase objects from a TeamsRepository provider and a
 * CoroutineDispatcher provider. create() only stores the providers, get() resolves them, and
 * newInstance() runs the constructor, giving a new use case on every get().
 */
package finance.iris.autopilot.domain.full.usecase.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher must come from the IoDispatcher-qualified binding, as recorded by this
 * annotation.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetUnlockedPortfoliosUseCase_Factory implements Factory<GetUnlockedPortfoliosUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetUnlockedPortfoliosUseCase_Factory(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUnlockedPortfoliosUseCase get() {
    // Each call reads both providers again, so a provider that returns new objects yields new
    // dependencies for each use case.
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUnlockedPortfoliosUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUnlockedPortfoliosUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Constructor shortcut that bypasses the providers.
   */
  public static GetUnlockedPortfoliosUseCase newInstance(TeamsRepository teamsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUnlockedPortfoliosUseCase(teamsRepository, dispatcher);
  }
}
