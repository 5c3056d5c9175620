/*
 * Provides RemoveDepositInProgressUseCase objects for Dagger. create binds a LocalRepository
 * provider and a CoroutineDispatcher provider, and each get call reads both and passes them to
 * newInstance to build the use case.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Recording IoDispatcher ties the dispatcher dependency to that qualified binding. The empty scope
 * means instances are not kept between requests.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoveDepositInProgressUseCase_Factory implements Factory<RemoveDepositInProgressUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RemoveDepositInProgressUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveDepositInProgressUseCase get() {
    // Evaluates the repository provider before the dispatcher provider and constructs a new use
    // case on every call.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveDepositInProgressUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveDepositInProgressUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from values the caller already has, with no providers involved.
  public static RemoveDepositInProgressUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new RemoveDepositInProgressUseCase(localRepository, dispatcher);
  }
}
