/*
 * Supplies UpdateVisibilityDotInHomeUseCase objects for Dagger from a LocalRepository provider and
 * a CoroutineDispatcher provider. create stores the pair, and every get call resolves both and
 * passes them to newInstance.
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
 * The injected dispatcher is the one bound under IoDispatcher. The empty scope means the factory
 * creates a new instance per request.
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
public final class UpdateVisibilityDotInHomeUseCase_Factory implements Factory<UpdateVisibilityDotInHomeUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateVisibilityDotInHomeUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateVisibilityDotInHomeUseCase get() {
    // Asks the repository provider first and the dispatcher provider second, then constructs a
    // fresh use case rather than reusing one.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateVisibilityDotInHomeUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateVisibilityDotInHomeUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from a repository and a dispatcher the caller already has,
  // without any provider.
  public static UpdateVisibilityDotInHomeUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateVisibilityDotInHomeUseCase(localRepository, dispatcher);
  }
}
