/*
 * Constructs IsPortfolioUnlockedUseCase for Dagger from the same two dependencies the other unlock
 * use cases take: a TeamsRepository and a CoroutineDispatcher. The private constructor forces
 * creation through create(). get() resolves the providers before delegating to newInstance().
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
 * Marks the dispatcher dependency as qualified with IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class IsPortfolioUnlockedUseCase_Factory implements Factory<IsPortfolioUnlockedUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsPortfolioUnlockedUseCase_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsPortfolioUnlockedUseCase get() {
    // Resolution follows Java's left-to-right argument order: repository first, then dispatcher.
    // If the first provider throws, the second is never asked.
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsPortfolioUnlockedUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsPortfolioUnlockedUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Plain constructor call with no provider involvement.
   */
  public static IsPortfolioUnlockedUseCase newInstance(TeamsRepository teamsRepository,
      CoroutineDispatcher dispatcher) {
    return new IsPortfolioUnlockedUseCase(teamsRepository, dispatcher);
  }
}
