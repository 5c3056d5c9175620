/*
 * Dagger factory for IsTradingStateEnabledUseCase, whose only dependency is a RemoteConfigService.
 * The provider passed to create is kept in a final field and read only inside get. The service is
 * therefore looked up when a use case is requested, not when the factory is built.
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
public final class IsTradingStateEnabledUseCase_Factory implements Factory<IsTradingStateEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IsTradingStateEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Each call makes a new use case through newInstance, and no instance is cached here.
   */
  @Override
  public IsTradingStateEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static IsTradingStateEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsTradingStateEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static IsTradingStateEnabledUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new IsTradingStateEnabledUseCase(remoteConfigService);
  }
}
