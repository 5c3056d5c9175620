/*
 * Supplies GetPlayStoreReviewStatusUseCase instances to Dagger from three providers: a
 * LocalRepository, a RemoteConfigService and a UserRepository. Unlike the dispatcher-based
 * factories beside it, none of its dependencies carries a qualifier, and no CoroutineDispatcher is
 * passed in. create wraps the providers, get resolves them on each call, and newInstance calls the
 * use case constructor with the values.
 */
package finance.iris.autopilot.domain.full.usecase.misc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.repositories.user.UserRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * Both metadata annotations are empty: the binding has no scope and uses no qualified
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlayStoreReviewStatusUseCase_Factory implements Factory<GetPlayStoreReviewStatusUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private GetPlayStoreReviewStatusUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPlayStoreReviewStatusUseCase get() {
    // Resolves the local repository, then the remote config service, then the user repository, and
    // builds a new use case each time.
    return newInstance(localRepositoryProvider.get(), remoteConfigServiceProvider.get(), userRepositoryProvider.get());
  }

  public static GetPlayStoreReviewStatusUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPlayStoreReviewStatusUseCase_Factory(localRepositoryProvider, remoteConfigServiceProvider, userRepositoryProvider);
  }

  /**
   * Callable directly with existing dependencies, which reach the constructor unchanged.
   */
  public static GetPlayStoreReviewStatusUseCase newInstance(LocalRepository localRepository,
      RemoteConfigService remoteConfigService, UserRepository userRepository) {
    return new GetPlayStoreReviewStatusUseCase(localRepository, remoteConfigService, userRepository);
  }
}
