/*
 * Builds UpdateBlackListUseCase instances for Dagger from a BlackListRepository provider and a
 * CoroutineDispatcher provider. create holds the two providers; every get resolves them and
 * forwards the values to newInstance, which calls the use case constructor. Nothing is cached
 * between calls, so each get yields a separate use case, with shared dependencies only where their
 * providers are scoped.
 */
package finance.iris.autopilot.domain.full.usecase.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.blacklist.BlackListRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the single qualifier annotation Dagger must match for one of this use case's injected
 * dependencies.
 */
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class UpdateBlackListUseCase_Factory implements Factory<UpdateBlackListUseCase> {
  private final Provider<BlackListRepository> blackListRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private constructor that only stores the providers, so no dependency is resolved until get is
   * called.
   */
  private UpdateBlackListUseCase_Factory(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.blackListRepositoryProvider = blackListRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateBlackListUseCase get() {
    // Resolves the repository, then the dispatcher, on every call and builds a new use case from
    // them.
    return newInstance(blackListRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateBlackListUseCase_Factory create(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateBlackListUseCase_Factory(blackListRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the use case straight from resolved dependencies; get goes through here as
   * well.
   */
  public static UpdateBlackListUseCase newInstance(BlackListRepository blackListRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateBlackListUseCase(blackListRepository, dispatcher);
  }
}
