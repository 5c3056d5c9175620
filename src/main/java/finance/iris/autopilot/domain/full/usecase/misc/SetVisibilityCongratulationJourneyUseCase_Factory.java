/*
 * Builds SetVisibilityCongratulationJourneyUseCase objects for Dagger from two providers, one for
 * a LocalRepository and one for a CoroutineDispatcher. create stores the providers without reading
 * them. Each get call then resolves both and passes them to newInstance, which calls the use case
 * constructor directly, so every get returns a new object.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so this binding is unscoped. IoDispatcher is the only qualifier
 * recorded, and it matches the dispatcher dependency.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class SetVisibilityCongratulationJourneyUseCase_Factory implements Factory<SetVisibilityCongratulationJourneyUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetVisibilityCongratulationJourneyUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetVisibilityCongratulationJourneyUseCase get() {
    // Both providers are read on every call, in constructor order, and nothing is cached between
    // calls.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SetVisibilityCongratulationJourneyUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetVisibilityCongratulationJourneyUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build the use case without any
   * providers.
   */
  public static SetVisibilityCongratulationJourneyUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new SetVisibilityCongratulationJourneyUseCase(localRepository, dispatcher);
  }
}
