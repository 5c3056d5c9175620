/*
 * Supplies GetUserSessionFromLocalUseCase objects to Dagger. create wraps a UserRepository
 * provider in a factory. Each get() then asks that provider for a repository and passes it to
 * newInstance, which calls the use case constructor.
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
public final class GetUserSessionFromLocalUseCase_Factory implements Factory<GetUserSessionFromLocalUseCase> {
  /**
   * This provider is not called until get() runs, so building the factory does not resolve a
   * repository.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private GetUserSessionFromLocalUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserSessionFromLocalUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory.
   */
  public static GetUserSessionFromLocalUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserSessionFromLocalUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserSessionFromLocalUseCase newInstance(UserRepository userRepository) {
    return new GetUserSessionFromLocalUseCase(userRepository);
  }
}
