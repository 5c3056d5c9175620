/*
 * Supplies GetUserJourneyUseCase instances to Dagger, wiring in a LocalRepository, a
 * UserRepository and a RemoteConfigService. create wraps the three providers in the factory once.
 * Each get call then resolves all three providers and passes the results through newInstance to
 * the use case constructor. Nothing is cached here, so every call produces a new object.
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
 * No scope or qualifier is recorded, so the binding is unscoped and every input is matched by type
 * alone.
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
public final class GetUserJourneyUseCase_Factory implements Factory<GetUserJourneyUseCase> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetUserJourneyUseCase_Factory(Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  // Whether the repositories and the service are shared between calls depends on how their own
  // providers are bound, not on this method.
  @Override
  public GetUserJourneyUseCase get() {
    return newInstance(localRepositoryProvider.get(), userRepositoryProvider.get(), remoteConfigServiceProvider.get());
  }

  public static GetUserJourneyUseCase_Factory create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetUserJourneyUseCase_Factory(localRepositoryProvider, userRepositoryProvider, remoteConfigServiceProvider);
  }

  // Bypasses the providers for callers that hold ready dependencies; the parameter order mirrors
  // the constructor.
  public static GetUserJourneyUseCase newInstance(LocalRepository localRepository,
      UserRepository userRepository, RemoteConfigService remoteConfigService) {
    return new GetUserJourneyUseCase(localRepository, userRepository, remoteConfigService);
  }
}
