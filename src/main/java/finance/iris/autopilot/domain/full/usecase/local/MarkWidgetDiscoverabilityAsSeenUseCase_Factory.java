/*
 * Creates MarkWidgetDiscoverabilityAsSeenUseCase objects for Dagger from two providers, one for a
 * LocalRepository and one for a CoroutineDispatcher. create stores them, and get resolves both and
 * routes the values through newInstance.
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
 * The CoroutineDispatcher injected here is the one bound under the IoDispatcher qualifier. No
 * scope is declared, so the factory returns a new object each time.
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
public final class MarkWidgetDiscoverabilityAsSeenUseCase_Factory implements Factory<MarkWidgetDiscoverabilityAsSeenUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MarkWidgetDiscoverabilityAsSeenUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarkWidgetDiscoverabilityAsSeenUseCase get() {
    // Asks the repository provider first, then the dispatcher provider, and returns a use case
    // that was built just now rather than a shared one.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarkWidgetDiscoverabilityAsSeenUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarkWidgetDiscoverabilityAsSeenUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Direct constructor call for callers holding both dependencies; the argument order matches the
  // constructor's.
  public static MarkWidgetDiscoverabilityAsSeenUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new MarkWidgetDiscoverabilityAsSeenUseCase(localRepository, dispatcher);
  }
}
