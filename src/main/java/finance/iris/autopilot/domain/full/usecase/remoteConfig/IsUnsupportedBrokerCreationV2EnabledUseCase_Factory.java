/*
 * Dagger factory that makes IsUnsupportedBrokerCreationV2EnabledUseCase from one
 * RemoteConfigService. It has no state beyond the stored provider, so one factory can serve any
 * number of get calls. Each call fetches a service, then newInstance invokes the use case
 * constructor with it.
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
public final class IsUnsupportedBrokerCreationV2EnabledUseCase_Factory implements Factory<IsUnsupportedBrokerCreationV2EnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IsUnsupportedBrokerCreationV2EnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IsUnsupportedBrokerCreationV2EnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private. The provider given here
   * is used by every later get.
   */
  public static IsUnsupportedBrokerCreationV2EnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsUnsupportedBrokerCreationV2EnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static IsUnsupportedBrokerCreationV2EnabledUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new IsUnsupportedBrokerCreationV2EnabledUseCase(remoteConfigService);
  }
}
