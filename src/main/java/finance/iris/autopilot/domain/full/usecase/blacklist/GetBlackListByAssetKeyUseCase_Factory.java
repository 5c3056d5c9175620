/*
 * Builds GetBlackListByAssetKeyUseCase instances for Dagger from a BlackListRepository provider
 * and a CoroutineDispatcher provider. create holds the providers; each get resolves them and
 * forwards the two values to newInstance, which calls the use case constructor. The factory caches
 * nothing, so every get returns a distinct use case.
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
 * Names the qualifier annotation Dagger must match among this use case's dependencies, so it binds
 * to the qualified binding and not to an unqualified one of the same type.
 */
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class GetBlackListByAssetKeyUseCase_Factory implements Factory<GetBlackListByAssetKeyUseCase> {
  private final Provider<BlackListRepository> blackListRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers as given; instances come only through create, and nothing is resolved
   * here.
   */
  private GetBlackListByAssetKeyUseCase_Factory(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.blackListRepositoryProvider = blackListRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBlackListByAssetKeyUseCase get() {
    // Resolves the repository and then the dispatcher on every call, building a new use case from
    // them.
    return newInstance(blackListRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetBlackListByAssetKeyUseCase_Factory create(
      Provider<BlackListRepository> blackListRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBlackListByAssetKeyUseCase_Factory(blackListRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from dependencies already in hand; get delegates here so the constructor
   * is called in one place.
   */
  public static GetBlackListByAssetKeyUseCase newInstance(BlackListRepository blackListRepository,
      CoroutineDispatcher dispatcher) {
    return new GetBlackListByAssetKeyUseCase(blackListRepository, dispatcher);
  }
}
