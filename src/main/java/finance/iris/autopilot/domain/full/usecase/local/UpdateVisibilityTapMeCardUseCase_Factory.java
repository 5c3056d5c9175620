/*
 * Creates UpdateVisibilityTapMeCardUseCase objects for Dagger from one provider for a
 * LocalRepository and one for the CoroutineDispatcher bound under the IoDispatcher qualifier. The
 * private constructor leaves create as the only way to get a factory; get then pulls fresh values
 * from both providers and routes them through newInstance.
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
public final class UpdateVisibilityTapMeCardUseCase_Factory implements Factory<UpdateVisibilityTapMeCardUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateVisibilityTapMeCardUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateVisibilityTapMeCardUseCase get() {
    // Nothing is cached here, so two calls yield two distinct use case objects even when the
    // providers return shared dependencies.
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateVisibilityTapMeCardUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateVisibilityTapMeCardUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static UpdateVisibilityTapMeCardUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdateVisibilityTapMeCardUseCase(localRepository, dispatcher);
  }
}
