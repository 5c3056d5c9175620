/*
 * Assembles IsReviewPromptInShareCardVisibleUseCase instances for Dagger from a LocalRepository, a
 * GetReviewPromptOptionUseCase and a GetUserSessionFromLocalUseCase. The same option use case type
 * is also injected by the landing-key factory and both record factories in this package. create
 * stores the three providers. get resolves them and passes the results to newInstance, which calls
 * the constructor and yields a new object each time.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase;
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase;

/**
 * No scope and no qualifiers are recorded, so each input is matched by type and the binding is
 * unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsReviewPromptInShareCardVisibleUseCase_Factory implements Factory<IsReviewPromptInShareCardVisibleUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider;

  // Yields GetUserSessionFromLocalUseCase; the field name drops the UseCase suffix that the
  // matching newInstance parameter keeps, but both refer to the same dependency.
  private final Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalProvider;

  private IsReviewPromptInShareCardVisibleUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.reviewPromptOptionUseCaseProvider = reviewPromptOptionUseCaseProvider;
    this.userSessionFromLocalProvider = userSessionFromLocalProvider;
  }

  // The three provider calls run in the constructor's parameter order on every get, so nothing
  // built here is reused across calls.
  @Override
  public IsReviewPromptInShareCardVisibleUseCase get() {
    return newInstance(localRepositoryProvider.get(), reviewPromptOptionUseCaseProvider.get(), userSessionFromLocalProvider.get());
  }

  public static IsReviewPromptInShareCardVisibleUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalProvider) {
    return new IsReviewPromptInShareCardVisibleUseCase_Factory(localRepositoryProvider, reviewPromptOptionUseCaseProvider, userSessionFromLocalProvider);
  }

  // Builds the use case from dependencies already in hand, bypassing the providers.
  public static IsReviewPromptInShareCardVisibleUseCase newInstance(
      LocalRepository localRepository, GetReviewPromptOptionUseCase reviewPromptOptionUseCase,
      GetUserSessionFromLocalUseCase userSessionFromLocalUseCase) {
    return new IsReviewPromptInShareCardVisibleUseCase(localRepository, reviewPromptOptionUseCase, userSessionFromLocalUseCase);
  }
}
