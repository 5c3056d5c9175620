/*
 * Makes DismissUpgradeToYearlyUseCase available to Dagger by combining a LocalRepository with a
 * CoroutineDispatcher. The two providers are captured by create. get resolves the repository, then
 * the dispatcher, and passes both to newInstance for construction.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DismissUpgradeToYearlyUseCase_Factory implements Factory<DismissUpgradeToYearlyUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DismissUpgradeToYearlyUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DismissUpgradeToYearlyUseCase get() {
    // Nothing is cached, so a fresh DismissUpgradeToYearlyUseCase is made on every get.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DismissUpgradeToYearlyUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DismissUpgradeToYearlyUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  public static DismissUpgradeToYearlyUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    // Gives a direct construction path for callers that already hold both dependencies.
    return new DismissUpgradeToYearlyUseCase(localRepository, dispatcher);
  }
}
