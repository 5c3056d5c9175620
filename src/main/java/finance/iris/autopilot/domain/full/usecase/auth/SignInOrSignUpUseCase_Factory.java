/*
 * Supplies SignInOrSignUpUseCase instances. Each get call resolves an MFAContactRepository and a
 * CoroutineDispatcher from the stored providers and builds a new use case from them, with no
 * caching in between.
 */
package finance.iris.autopilot.domain.full.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.mfaContact.MFAContactRepository;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class SignInOrSignUpUseCase_Factory implements Factory<SignInOrSignUpUseCase> {
  private final Provider<MFAContactRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SignInOrSignUpUseCase_Factory(Provider<MFAContactRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SignInOrSignUpUseCase get() {
    // The repository is requested before the dispatcher. If the repository provider throws, the
    // dispatcher is never requested.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SignInOrSignUpUseCase_Factory create(
      Provider<MFAContactRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SignInOrSignUpUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it is the same call
   * that get makes.
   */
  public static SignInOrSignUpUseCase newInstance(MFAContactRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SignInOrSignUpUseCase(repository, dispatcher);
  }
}
