/*
 * Builds GetUserHasDismissRiaPromptUseCase for Dagger from one LocalRepository provider. Because
 * the constructor is private, create is the only way to get the factory. get resolves the
 * repository and newInstance constructs the use case.
 */
package finance.iris.autopilot.domain.full.usecase.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserHasDismissRiaPromptUseCase_Factory implements Factory<GetUserHasDismissRiaPromptUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private GetUserHasDismissRiaPromptUseCase_Factory(
      Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetUserHasDismissRiaPromptUseCase get() {
    // Every call gives a distinct use case object.
    return newInstance(localRepositoryProvider.get());
  }

  public static GetUserHasDismissRiaPromptUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetUserHasDismissRiaPromptUseCase_Factory(localRepositoryProvider);
  }

  public static GetUserHasDismissRiaPromptUseCase newInstance(LocalRepository localRepository) {
    return new GetUserHasDismissRiaPromptUseCase(localRepository);
  }
}
