/*
 * Dagger factory producing SkipSecurityInfoUseCase from a RemoteConfigService. create stores the
 * provider, get resolves it when a use case is requested, and newInstance runs the constructor
 * with the resolved service.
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
public final class SkipSecurityInfoUseCase_Factory implements Factory<SkipSecurityInfoUseCase> {
  /**
   * Final and set only by the private constructor, so a factory always draws from the provider it
   * was created with.
   */
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private SkipSecurityInfoUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public SkipSecurityInfoUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static SkipSecurityInfoUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new SkipSecurityInfoUseCase_Factory(remoteConfigServiceProvider);
  }

  public static SkipSecurityInfoUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new SkipSecurityInfoUseCase(remoteConfigService);
  }
}
