/*
 * Supplies SetMaintenanceMessageViewedUseCase objects for Dagger. A LocalRepository provider and a
 * CoroutineDispatcher provider are stored by create, and get resolves both and passes them to
 * newInstance for each new instance.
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
 * The IoDispatcher qualifier selects which CoroutineDispatcher binding feeds dispatcherProvider.
 * The empty scope makes the binding unscoped.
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
public final class SetMaintenanceMessageViewedUseCase_Factory implements Factory<SetMaintenanceMessageViewedUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetMaintenanceMessageViewedUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetMaintenanceMessageViewedUseCase get() {
    // Queries the repository provider and then the dispatcher provider, and builds a separate use
    // case each time it is called.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetMaintenanceMessageViewedUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetMaintenanceMessageViewedUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Lets code that already owns both dependencies build the use case without providers, passing
  // them in constructor order.
  public static SetMaintenanceMessageViewedUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new SetMaintenanceMessageViewedUseCase(localRepository, dispatcher);
  }
}
