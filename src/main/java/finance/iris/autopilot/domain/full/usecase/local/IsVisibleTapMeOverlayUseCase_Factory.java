/*
 * Produces IsVisibleTapMeOverlayUseCase objects for Dagger. The two providers, for a
 * LocalRepository and a CoroutineDispatcher, are stored by create, and each get call resolves them
 * and passes both values to newInstance.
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
 * The IoDispatcher qualifier recorded here selects which CoroutineDispatcher binding supplies
 * dispatcherProvider. The empty scope means the binding is unscoped.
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
public final class IsVisibleTapMeOverlayUseCase_Factory implements Factory<IsVisibleTapMeOverlayUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsVisibleTapMeOverlayUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IsVisibleTapMeOverlayUseCase get() {
    // Each invocation resolves the repository and then the dispatcher, and constructs a fresh use
    // case. This class holds no instance state beyond the two providers.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsVisibleTapMeOverlayUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsVisibleTapMeOverlayUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Constructor path for callers that already have both dependencies and want to avoid the
  // providers.
  public static IsVisibleTapMeOverlayUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new IsVisibleTapMeOverlayUseCase(localRepository, dispatcher);
  }
}
