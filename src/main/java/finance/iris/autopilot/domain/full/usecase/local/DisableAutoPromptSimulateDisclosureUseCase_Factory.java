/*
 * Feeds Dagger with DisableAutoPromptSimulateDisclosureUseCase objects built from a
 * LocalRepository and a CoroutineDispatcher. Both arrive as providers through create. get resolves
 * them on demand and newInstance runs the constructor, so each request constructs a separate use
 * case.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class DisableAutoPromptSimulateDisclosureUseCase_Factory implements Factory<DisableAutoPromptSimulateDisclosureUseCase> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get is called.
   */
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DisableAutoPromptSimulateDisclosureUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DisableAutoPromptSimulateDisclosureUseCase get() {
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DisableAutoPromptSimulateDisclosureUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DisableAutoPromptSimulateDisclosureUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from already-resolved values, skipping the providers.
   */
  public static DisableAutoPromptSimulateDisclosureUseCase newInstance(
      LocalRepository localRepository, CoroutineDispatcher dispatcher) {
    return new DisableAutoPromptSimulateDisclosureUseCase(localRepository, dispatcher);
  }
}
