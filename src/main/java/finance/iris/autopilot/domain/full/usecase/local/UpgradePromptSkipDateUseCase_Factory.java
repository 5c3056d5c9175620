/*
 * Produces UpgradePromptSkipDateUseCase objects for Dagger from a LocalRepository provider and a
 * CoroutineDispatcher provider qualified as IoDispatcher. Control runs from create, which wraps
 * the two providers, to get, which resolves them on each call and delegates construction to
 * newInstance.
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
 * The empty scope entry marks the binding as unscoped, so each request for the use case goes
 * through get again.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class UpgradePromptSkipDateUseCase_Factory implements Factory<UpgradePromptSkipDateUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpgradePromptSkipDateUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpgradePromptSkipDateUseCase get() {
    // Resolves the repository before the dispatcher; an exception from either provider propagates
    // before any use case is built.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpgradePromptSkipDateUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpgradePromptSkipDateUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  public static UpgradePromptSkipDateUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new UpgradePromptSkipDateUseCase(localRepository, dispatcher);
  }
}
