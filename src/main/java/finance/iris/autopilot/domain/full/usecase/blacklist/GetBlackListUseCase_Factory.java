/*
 * Creates GetBlackListUseCase instances for Dagger from a BlackListRepository provider and a
 * CoroutineDispatcher provider. create stores the providers, and each get resolves both and passes
 * them to newInstance, which runs the constructor. The factory keeps no built instance, so every
 * get returns a new use case.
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
 * Names the qualifier annotation Dagger must match among this use case's dependencies, so the
 * right qualified binding is used.
 */
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class GetBlackListUseCase_Factory implements Factory<GetBlackListUseCase> {
  private final Provider<BlackListRepository> blackListRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Keeps the two providers unresolved until get runs; instances come only through create.
   */
  private GetBlackListUseCase_Factory(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.blackListRepositoryProvider = blackListRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBlackListUseCase get() {
    // Each call resolves the repository and the dispatcher again, then builds a fresh use case.
    return newInstance(blackListRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBlackListUseCase_Factory create(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBlackListUseCase_Factory(blackListRepositoryProvider, dispatcherProvider);
  }

  /**
   * Shared constructor path for callers that already hold both dependencies instead of providers.
   */
  public static GetBlackListUseCase newInstance(BlackListRepository blackListRepository,
      CoroutineDispatcher dispatcher) {
    return new GetBlackListUseCase(blackListRepository, dispatcher);
  }
}
