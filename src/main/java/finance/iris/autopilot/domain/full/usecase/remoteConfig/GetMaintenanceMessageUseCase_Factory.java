/*
 * Builds GetMaintenanceMessageUseCase objects for Dagger from two providers, a RemoteConfigService
 * and a LocalRepository, which create stores and get resolves. Nothing is cached in this class, so
 * each get call constructs a separate use case.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.repositories.local.LocalRepository;
import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMaintenanceMessageUseCase_Factory implements Factory<GetMaintenanceMessageUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  // Private, so outside code must go through create; the argument order here matches create and
  // newInstance.
  private GetMaintenanceMessageUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetMaintenanceMessageUseCase get() {
    // Java evaluates arguments left to right, so the remote config service is resolved before the
    // local repository on every call.
    return newInstance(remoteConfigServiceProvider.get(), localRepositoryProvider.get());
  }

  public static GetMaintenanceMessageUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new GetMaintenanceMessageUseCase_Factory(remoteConfigServiceProvider, localRepositoryProvider);
  }

  // Takes ready-made dependencies in the same order as the use case constructor, bypassing the
  // providers.
  public static GetMaintenanceMessageUseCase newInstance(RemoteConfigService remoteConfigService,
      LocalRepository localRepository) {
    return new GetMaintenanceMessageUseCase(remoteConfigService, localRepository);
  }
}
