/*
 * Builds GetAllocationOptionUseCase objects on demand from a remote config service provider.
 * create() returns a factory holding the provider, and each get() pulls a service from it and
 * constructs a new use case through newInstance().
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllocationOptionUseCase_Factory implements Factory<GetAllocationOptionUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetAllocationOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetAllocationOptionUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetAllocationOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetAllocationOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Takes an already resolved service, so a caller holding the dependency can build the use case
   * without going through a provider.
   */
  public static GetAllocationOptionUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetAllocationOptionUseCase(remoteConfigService);
  }
}
