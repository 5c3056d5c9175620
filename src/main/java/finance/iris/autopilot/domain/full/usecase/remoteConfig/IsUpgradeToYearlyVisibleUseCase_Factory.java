/*
 * Supplies IsUpgradeToYearlyVisibleUseCase objects to Dagger from two providers, a LocalRepository
 * and a CoroutineDispatcher. create stores both. get reads the repository first and the dispatcher
 * second, following Java's left-to-right argument evaluation. It then passes both to newInstance,
 * which builds a new use case on each call.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded qualifier is IoDispatcher, so the graph must hold a binding under that qualifier to
 * fill the qualified injected parameter here.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class IsUpgradeToYearlyVisibleUseCase_Factory implements Factory<IsUpgradeToYearlyVisibleUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsUpgradeToYearlyVisibleUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsUpgradeToYearlyVisibleUseCase get() {
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsUpgradeToYearlyVisibleUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsUpgradeToYearlyVisibleUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments follow the constructor's order, repository then dispatcher, and a caller outside the
   * graph must supply both.
   */
  public static IsUpgradeToYearlyVisibleUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new IsUpgradeToYearlyVisibleUseCase(localRepository, dispatcher);
  }
}
