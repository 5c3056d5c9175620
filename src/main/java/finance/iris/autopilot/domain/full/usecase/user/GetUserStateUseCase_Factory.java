/*
 * Produces GetUserStateUseCase objects for Dagger. On each get() it takes a UserRepository from
 * the stored provider and passes it to newInstance, which calls the use case constructor.
 */
package finance.iris.autopilot.domain.full.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.user.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserStateUseCase_Factory implements Factory<GetUserStateUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private GetUserStateUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserStateUseCase get() {
    // Nothing is cached here, so each call constructs a fresh use case.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserStateUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserStateUseCase_Factory(userRepositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds a repository can build the use case
   * without a factory or a provider.
   */
  public static GetUserStateUseCase newInstance(UserRepository userRepository) {
    return new GetUserStateUseCase(userRepository);
  }
}
