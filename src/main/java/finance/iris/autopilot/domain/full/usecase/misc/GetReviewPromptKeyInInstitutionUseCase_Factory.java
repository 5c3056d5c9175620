/*
 * Builds GetReviewPromptKeyInInstitutionUseCase objects for Dagger from providers for a
 * LocalRepository, a GetReviewPromptOptionUseCase and a UserRepository. None of the three is
 * qualified and no dispatcher is injected, so both metadata annotations are empty. A caller
 * obtains the factory through create; each get resolves the providers and passes the results to
 * newInstance, which is where the use case constructor is called.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReviewPromptKeyInInstitutionUseCase_Factory implements Factory<GetReviewPromptKeyInInstitutionUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  /**
   * Provides another use case as a dependency; its value is fetched anew from this provider on
   * every get.
   */
  private final Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private GetReviewPromptKeyInInstitutionUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.reviewPromptOptionUseCaseProvider = reviewPromptOptionUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetReviewPromptKeyInInstitutionUseCase get() {
    // Resolution order is local repository, review prompt option use case, user repository; each
    // call yields a separate use case object.
    return newInstance(localRepositoryProvider.get(), reviewPromptOptionUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GetReviewPromptKeyInInstitutionUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<GetReviewPromptOptionUseCase> reviewPromptOptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetReviewPromptKeyInInstitutionUseCase_Factory(localRepositoryProvider, reviewPromptOptionUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Static entry for building the use case from dependencies already at hand.
   */
  public static GetReviewPromptKeyInInstitutionUseCase newInstance(
      LocalRepository localRepository, GetReviewPromptOptionUseCase reviewPromptOptionUseCase,
      UserRepository userRepository) {
    return new GetReviewPromptKeyInInstitutionUseCase(localRepository, reviewPromptOptionUseCase, userRepository);
  }
}
