/*
 * Creates UpdateNewAnnouncementUseCase objects for Dagger. The LocalRepository and
 * CoroutineDispatcher providers are fixed by create, and get asks both for values and builds the
 * use case through newInstance.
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
 * The IoDispatcher qualifier recorded here decides which dispatcher binding is injected. No scope
 * is recorded, so the binding is unscoped.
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
public final class UpdateNewAnnouncementUseCase_Factory implements Factory<UpdateNewAnnouncementUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateNewAnnouncementUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateNewAnnouncementUseCase get() {
    // The repository provider is read before the dispatcher provider, and a new use case is
    // returned on each call with no caching.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateNewAnnouncementUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateNewAnnouncementUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  // Constructor path for callers that already hold a repository and a dispatcher and do not need
  // providers.
  public static UpdateNewAnnouncementUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateNewAnnouncementUseCase(localRepository, dispatcher);
  }
}
