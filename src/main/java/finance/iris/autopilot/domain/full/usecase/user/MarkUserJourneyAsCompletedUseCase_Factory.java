/*
 * Supplies MarkUserJourneyAsCompletedUseCase instances built from an IoDispatcher-qualified
 * CoroutineDispatcher and a UserRepository. create captures both providers. get() resolves them
 * and passes them through newInstance to the constructor. The dispatcher comes first here, while
 * GetUserSessionUseCase takes the repository first.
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
 * Ties the dispatcher parameter to the IoDispatcher qualifier, so the dispatcher provider must
 * supply that binding.
 */
@ScopeMetadata
@QualifierMetadata("finance.iris.autopilot.domain.base.annotations.IoDispatcher")
@DaggerGenerated
public final class MarkUserJourneyAsCompletedUseCase_Factory implements Factory<MarkUserJourneyAsCompletedUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private MarkUserJourneyAsCompletedUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MarkUserJourneyAsCompletedUseCase get() {
    // Resolves the dispatcher, then the repository, and returns a new use case on each call.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static MarkUserJourneyAsCompletedUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MarkUserJourneyAsCompletedUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  /**
   * The argument order mirrors the constructor exactly. A caller must pass the dispatcher before
   * the repository.
   */
  public static MarkUserJourneyAsCompletedUseCase newInstance(CoroutineDispatcher dispatcher,
      UserRepository userRepository) {
    return new MarkUserJourneyAsCompletedUseCase(dispatcher, userRepository);
  }
}
