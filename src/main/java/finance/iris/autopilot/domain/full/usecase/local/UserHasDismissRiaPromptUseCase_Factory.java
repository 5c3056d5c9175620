/*
 * Supplies UserHasDismissRiaPromptUseCase instances to Dagger, pairing a LocalRepository provider
 * with a CoroutineDispatcher provider bound under the IoDispatcher qualifier. create is the entry
 * point, get turns the two providers into values on every call, and newInstance performs the
 * actual construction.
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
public final class UserHasDismissRiaPromptUseCase_Factory implements Factory<UserHasDismissRiaPromptUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Kept private so factories come only from create; the providers are stored unchanged and are
   * not called until get.
   */
  private UserHasDismissRiaPromptUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserHasDismissRiaPromptUseCase get() {
    return newInstance(localRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UserHasDismissRiaPromptUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserHasDismissRiaPromptUseCase_Factory(localRepositoryProvider, dispatcherProvider);
  }

  public static UserHasDismissRiaPromptUseCase newInstance(LocalRepository localRepository,
      CoroutineDispatcher dispatcher) {
    // Arguments reach the use case constructor unchanged, repository first and dispatcher second.
    return new UserHasDismissRiaPromptUseCase(localRepository, dispatcher);
  }
}
