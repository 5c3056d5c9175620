/*
 * Produces SetDepositInProgressUseCase objects for Dagger from a LocalRepository provider and a
 * CoroutineDispatcher provider. Both providers are set once through create, and every get call
 * resolves them and forwards the results to newInstance.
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
 * The CoroutineDispatcher comes from the IoDispatcher-qualified binding. The binding has no scope.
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
public final class SetDepositInProgressUseCase_Factory implements Factory<SetDepositInProgressUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetDepositInProgressUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetDepositInProgressUseCase get() {
    // The repository is resolved first, then the dispatcher. A fresh use case is built per call
    // and none is cached.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetDepositInProgressUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetDepositInProgressUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Constructs the use case directly from a repository and a dispatcher the caller supplies,
  // bypassing the providers.
  public static SetDepositInProgressUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new SetDepositInProgressUseCase(localRepository, dispatcher);
  }
}
