/*
 * Builds GetReviewPromptKeyInLandingUseCase objects for Dagger's dependency graph from three
 * providers: a LocalRepository, a GetReviewPromptOptionUseCase and a UserRepository. The component
 * obtains the factory through create and calls get whenever it needs the use case. get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor. The factory
 * holds no state beyond the three providers and caches nothing, so each get call constructs a new
 * use case.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetReviewPromptOptionUseCase;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified, so each of
 * the three inputs is matched by its type alone.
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
public final class GetReviewPromptKeyInLandingUseCase_Factory implements Factory<GetReviewPromptKeyInLandingUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private GetReviewPromptKeyInLandingUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.reviewPromptOptionUseCaseProvider = reviewPromptOptionUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // The providers are queried in constructor-parameter order on every call, and an exception from
  // any of them propagates before the use case is built.
  @Override
  public GetReviewPromptKeyInLandingUseCase get() {
    return newInstance(localRepositoryProvider.get(), reviewPromptOptionUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GetReviewPromptKeyInLandingUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetReviewPromptKeyInLandingUseCase_Factory(localRepositoryProvider, reviewPromptOptionUseCaseProvider, userRepositoryProvider);
  }

  // Lets callers that already hold the three dependencies build the use case without providers;
  // the argument order must match the use case constructor.
  public static GetReviewPromptKeyInLandingUseCase newInstance(LocalRepository localRepository,
      GetReviewPromptOptionUseCase reviewPromptOptionUseCase, UserRepository userRepository) {
    return new GetReviewPromptKeyInLandingUseCase(localRepository, reviewPromptOptionUseCase, userRepository);
  }
}
