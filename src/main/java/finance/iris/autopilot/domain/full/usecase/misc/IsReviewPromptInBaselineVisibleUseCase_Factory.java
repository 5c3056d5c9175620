/*
 * Produces IsReviewPromptInBaselineVisibleUseCase instances for Dagger from a LocalRepository, a
 * UserRepository and an IoDispatcher-qualified CoroutineDispatcher. create captures the three
 * providers. Each get resolves them in constructor order and hands them to newInstance, which
 * calls the constructor. Every get therefore returns a new use case, while whether its inputs are
 * shared depends on how those inputs are bound.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IoDispatcher qualifier carried by one input; the scope metadata is empty, so the
 * binding itself is unscoped.
 */
@ScopeMetadata
@QualifierMetadata(
    "finance.iris.autopilot.domain.base.annotations.IoDispatcher"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsReviewPromptInBaselineVisibleUseCase_Factory implements Factory<IsReviewPromptInBaselineVisibleUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Resolves to the IoDispatcher-qualified dispatcher, not to an unqualified CoroutineDispatcher
  // binding.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private IsReviewPromptInBaselineVisibleUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // All three providers are consulted on every call; nothing is memoised.
  @Override
  public IsReviewPromptInBaselineVisibleUseCase get() {
    return newInstance(localRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static IsReviewPromptInBaselineVisibleUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new IsReviewPromptInBaselineVisibleUseCase_Factory(localRepositoryProvider, userRepositoryProvider, dispatcherProvider);
  }

  // Direct construction path; no qualifier is enforced here, so any CoroutineDispatcher passed in
  // goes straight to the constructor.
  public static IsReviewPromptInBaselineVisibleUseCase newInstance(
      LocalRepository localRepository, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new IsReviewPromptInBaselineVisibleUseCase(localRepository, userRepository, dispatcher);
  }
}
