/*
 * Supplies UpdateVisibilityPermissionInPilotUseCase instances to Dagger from a LocalRepository
 * provider and a CoroutineDispatcher provider qualified as IoDispatcher. A caller first obtains
 * the factory through create, then each get resolves both providers and passes the results to
 * newInstance, which is the one place the use case constructor is called.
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
 * The qualifier entry means the dispatcher must come from the binding marked IoDispatcher, not
 * from just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpdateVisibilityPermissionInPilotUseCase_Factory implements Factory<UpdateVisibilityPermissionInPilotUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateVisibilityPermissionInPilotUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateVisibilityPermissionInPilotUseCase get() {
    // Builds a new use case on every call, resolving the repository before the dispatcher in
    // argument order.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateVisibilityPermissionInPilotUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateVisibilityPermissionInPilotUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  public static UpdateVisibilityPermissionInPilotUseCase newInstance(
      LocalRepository localRepository, CoroutineDispatcher dispatcher) {
    return new UpdateVisibilityPermissionInPilotUseCase(localRepository, dispatcher);
  }
}
