/*
 * Builds MarkOnboardingBrokerageLikeViewedUseCase objects for Dagger. The LocalRepository and
 * CoroutineDispatcher providers are captured once by create, and each get call pulls one value
 * from each and hands them to newInstance.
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
 * The IoDispatcher qualifier named here ties dispatcherProvider to that qualified
 * CoroutineDispatcher binding. The empty scope metadata means a new object per request.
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
public final class MarkOnboardingBrokerageLikeViewedUseCase_Factory implements Factory<MarkOnboardingBrokerageLikeViewedUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private MarkOnboardingBrokerageLikeViewedUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MarkOnboardingBrokerageLikeViewedUseCase get() {
    // The repository is obtained before the dispatcher. Because no instance is cached, every call
    // constructs a separate use case.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static MarkOnboardingBrokerageLikeViewedUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MarkOnboardingBrokerageLikeViewedUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Lets a caller that already holds a repository and a dispatcher build the use case without any
  // provider.
  public static MarkOnboardingBrokerageLikeViewedUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new MarkOnboardingBrokerageLikeViewedUseCase(localRepository, dispatcher);
  }
}
