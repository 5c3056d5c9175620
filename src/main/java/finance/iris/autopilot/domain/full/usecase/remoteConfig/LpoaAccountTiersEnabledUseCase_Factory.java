/*
 * Provides LpoaAccountTiersEnabledUseCase to Dagger, built from a RemoteConfigService. Callers
 * obtain the factory through create and then call get. Each get takes a service from the stored
 * provider and hands it to newInstance, which calls the use case constructor.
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
public final class LpoaAccountTiersEnabledUseCase_Factory implements Factory<LpoaAccountTiersEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private LpoaAccountTiersEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * The service is fetched here rather than in create, so the lookup happens once per requested
   * use case.
   */
  @Override
  public LpoaAccountTiersEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static LpoaAccountTiersEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new LpoaAccountTiersEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static LpoaAccountTiersEnabledUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new LpoaAccountTiersEnabledUseCase(remoteConfigService);
  }
}
