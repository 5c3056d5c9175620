/*
 * Creates GetBrokersInBetaUseCase objects backed by the remote config service. get() asks the
 * stored provider for the service on every call and passes it to newInstance(), which constructs a
 * fresh use case.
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
public final class GetBrokersInBetaUseCase_Factory implements Factory<GetBrokersInBetaUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetBrokersInBetaUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetBrokersInBetaUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetBrokersInBetaUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    // This is the only way to obtain the factory, since the constructor is private.
    return new GetBrokersInBetaUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Usable on its own when the service is already at hand.
   */
  public static GetBrokersInBetaUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetBrokersInBetaUseCase(remoteConfigService);
  }
}
