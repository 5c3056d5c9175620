/*
 * Creates PortfolioUnlockUseCase instances for Dagger. The factory wraps a TeamsRepository
 * provider and an IoDispatcher-qualified CoroutineDispatcher provider. get() resolves them each
 * time it runs and passes them through newInstance() to the use case constructor, so the factory
 * itself holds no use case.
 */
package finance.iris.autopilot.domain.full.usecase.unlock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.pilots.TeamsRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class PortfolioUnlockUseCase_Factory implements Factory<PortfolioUnlockUseCase> {
  private final Provider<TeamsRepository> teamsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create(), which performs no null checks on the providers.
   */
  private PortfolioUnlockUseCase_Factory(Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.teamsRepositoryProvider = teamsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PortfolioUnlockUseCase get() {
    return newInstance(teamsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static PortfolioUnlockUseCase_Factory create(
      Provider<TeamsRepository> teamsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PortfolioUnlockUseCase_Factory(teamsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the use case from existing objects without going through Dagger providers.
   */
  public static PortfolioUnlockUseCase newInstance(TeamsRepository teamsRepository,
      CoroutineDispatcher dispatcher) {
    return new PortfolioUnlockUseCase(teamsRepository, dispatcher);
  }
}
