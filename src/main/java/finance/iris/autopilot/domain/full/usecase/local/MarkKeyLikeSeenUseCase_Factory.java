/*
 * Supplies MarkKeyLikeSeenUseCase objects for Dagger from a LocalRepository provider and a
 * CoroutineDispatcher provider. create is the only entry point that stores them, and get turns the
 * two provided values into a new use case through newInstance.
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
 * The dispatcher dependency is the binding qualified with IoDispatcher. No scope is recorded, so
 * the binding is unscoped.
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
public final class MarkKeyLikeSeenUseCase_Factory implements Factory<MarkKeyLikeSeenUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MarkKeyLikeSeenUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarkKeyLikeSeenUseCase get() {
    // Resolves the repository first and the dispatcher second, then builds a new use case; nothing
    // is reused between calls.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarkKeyLikeSeenUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarkKeyLikeSeenUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Takes the two values directly, in constructor order, without going through providers.
  public static MarkKeyLikeSeenUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new MarkKeyLikeSeenUseCase(localRepository, dispatcher);
  }
}
