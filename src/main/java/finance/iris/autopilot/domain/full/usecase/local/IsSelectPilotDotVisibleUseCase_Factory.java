/*
 * Creates IsSelectPilotDotVisibleUseCase objects for Dagger from a LocalRepository provider and a
 * CoroutineDispatcher provider. create captures both providers once, and every get call fetches
 * one value from each and forwards them to newInstance.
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
 * The binding has no scope, and the dispatcher it receives is the one bound under the IoDispatcher
 * qualifier named here.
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
public final class IsSelectPilotDotVisibleUseCase_Factory implements Factory<IsSelectPilotDotVisibleUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsSelectPilotDotVisibleUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsSelectPilotDotVisibleUseCase get() {
    // The repository provider is asked before the dispatcher provider. A new use case is returned
    // on each call, with no caching.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsSelectPilotDotVisibleUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsSelectPilotDotVisibleUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case directly from values the caller already holds, skipping the providers.
  public static IsSelectPilotDotVisibleUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new IsSelectPilotDotVisibleUseCase(localRepository, dispatcher);
  }
}
