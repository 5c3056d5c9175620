/*
 * Supplies ProxyBrokersEnabledUseCase objects to Dagger from one RemoteConfigService provider. The
 * provider is kept from create onward. Each get asks it for a service and passes that to
 * newInstance, giving a new use case per call.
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
public final class ProxyBrokersEnabledUseCase_Factory implements Factory<ProxyBrokersEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private ProxyBrokersEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Delegates construction to newInstance, so the provider-based and direct paths build the use
   * case the same way.
   */
  @Override
  public ProxyBrokersEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static ProxyBrokersEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new ProxyBrokersEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static ProxyBrokersEnabledUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new ProxyBrokersEnabledUseCase(remoteConfigService);
  }
}
