/*
 * Builds GetUserSessionUseCase instances from a UserRepository and a CoroutineDispatcher. create
 * stores one provider for each dependency. Each get() pulls a value from both providers and hands
 * them to newInstance, which calls the constructor with the repository first and the dispatcher
 * second.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marks the dispatcher dependency as qualified with IoDispatcher, so the dispatcher provider must
 * supply the dispatcher bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class GetUserSessionUseCase_Factory implements Factory<GetUserSessionUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetUserSessionUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserSessionUseCase get() {
    // Every call builds a new use case. Whether the repository and dispatcher are shared between
    // calls depends only on the providers given to create.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetUserSessionUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserSessionUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  public static GetUserSessionUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new GetUserSessionUseCase(userRepository, dispatcher);
  }
}
