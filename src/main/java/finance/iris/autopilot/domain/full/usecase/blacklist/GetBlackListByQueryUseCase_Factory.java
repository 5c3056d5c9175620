/*
 * Supplies GetBlackListByQueryUseCase instances to Dagger from providers of a BlackListRepository
 * and a CoroutineDispatcher. create wraps the two providers once, and each get resolves both and
 * hands them to newInstance. Since no instance is kept, repeated get calls give separate use
 * cases, sharing the repository or dispatcher only if their bindings are scoped.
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
 * Records the single qualifier annotation Dagger must match when resolving this use case's
 * dependencies.
 */
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class GetBlackListByQueryUseCase_Factory implements Factory<GetBlackListByQueryUseCase> {
  private final Provider<BlackListRepository> blackListRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so the graph obtains this factory only through create; it stores the providers
   * without calling them.
   */
  private GetBlackListByQueryUseCase_Factory(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.blackListRepositoryProvider = blackListRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBlackListByQueryUseCase get() {
    // Both providers are queried on each call, repository first, then dispatcher.
    return newInstance(blackListRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBlackListByQueryUseCase_Factory create(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBlackListByQueryUseCase_Factory(blackListRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path taking resolved dependencies; it is also the path get uses.
   */
  public static GetBlackListByQueryUseCase newInstance(BlackListRepository blackListRepository,
      CoroutineDispatcher dispatcher) {
    return new GetBlackListByQueryUseCase(blackListRepository, dispatcher);
  }
}
