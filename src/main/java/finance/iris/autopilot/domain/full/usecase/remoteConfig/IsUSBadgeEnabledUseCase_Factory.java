/*
 * Turns a RemoteConfigService provider into IsUSBadgeEnabledUseCase objects on demand for Dagger.
 * The call order is create, then get as often as needed. get resolves the service and delegates
 * construction to newInstance.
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
public final class IsUSBadgeEnabledUseCase_Factory implements Factory<IsUSBadgeEnabledUseCase> {
  /**
   * Read on every get call, so whatever this provider returns at that time is what the new use
   * case receives.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IsUSBadgeEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IsUSBadgeEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static IsUSBadgeEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsUSBadgeEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static IsUSBadgeEnabledUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new IsUSBadgeEnabledUseCase(remoteConfigService);
  }
}
