/*
 * Supplies RecordReviewPromptInstitutionUseCase instances to Dagger from a LocalRepository, a
 * GetReviewPromptOptionUseCase, a GetUserSessionFromLocalUseCase and an IoDispatcher-qualified
 * CoroutineDispatcher. create captures the four providers. get resolves each one once per call, in
 * the order the constructor declares them, and forwards the results to newInstance. The factory
 * stores only providers and no built instance, so every get constructs a new use case. Whether its
 * dependencies are shared depends on how those dependencies are bound.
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

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher is qualified, by IoDispatcher; the empty scope metadata means no instance is
 * kept between get calls.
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
public final class RecordReviewPromptInstitutionUseCase_Factory implements Factory<RecordReviewPromptInstitutionUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider;

  private final Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalProvider;

  // Resolves to the IoDispatcher binding rather than to an unqualified CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private RecordReviewPromptInstitutionUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.reviewPromptOptionUseCaseProvider = reviewPromptOptionUseCaseProvider;
    this.userSessionFromLocalProvider = userSessionFromLocalProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Providers are read in parameter order, and a failure in any of them surfaces here before the
  // constructor runs.
  @Override
  public RecordReviewPromptInstitutionUseCase get() {
    return newInstance(localRepositoryProvider.get(), reviewPromptOptionUseCaseProvider.get(), userSessionFromLocalProvider.get(), dispatcherProvider.get());
  }

  public static RecordReviewPromptInstitutionUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<GetUserSessionFromLocalUseCase> userSessionFromLocalProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecordReviewPromptInstitutionUseCase_Factory(localRepositoryProvider, reviewPromptOptionUseCaseProvider, userSessionFromLocalProvider, dispatcherProvider);
  }

  // Builds the use case from four ready dependencies without providers; the argument order must
  // match the constructor's.
  public static RecordReviewPromptInstitutionUseCase newInstance(LocalRepository localRepository,
      GetReviewPromptOptionUseCase reviewPromptOptionUseCase,
      GetUserSessionFromLocalUseCase userSessionFromLocalUseCase,
      CoroutineDispatcher dispatcher) {
    return new RecordReviewPromptInstitutionUseCase(localRepository, reviewPromptOptionUseCase, userSessionFromLocalUseCase, dispatcher);
  }
}
