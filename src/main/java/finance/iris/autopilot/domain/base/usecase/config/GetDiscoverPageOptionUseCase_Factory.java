/*
 * Supplies GetDiscoverPageOptionUseCase objects to Dagger, each built around a
 * BaseRemoteConfigService taken from one stored provider.
 */
package finance.iris.autopilot.domain.base.usecase.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.base.services.BaseRemoteConfigService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDiscoverPageOptionUseCase_Factory implements Factory<GetDiscoverPageOptionUseCase> {
  private final Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider;

  private GetDiscoverPageOptionUseCase_Factory(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    this.baseRemoteConfigServiceProvider = baseRemoteConfigServiceProvider;
  }

  @Override
  public GetDiscoverPageOptionUseCase get() {
    // Every call builds a new use case, because newInstance runs the constructor instead of
    // returning a cached object, so two calls to get yield two distinct instances.
    return newInstance(baseRemoteConfigServiceProvider.get());
  }

  public static GetDiscoverPageOptionUseCase_Factory create(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    return new GetDiscoverPageOptionUseCase_Factory(baseRemoteConfigServiceProvider);
  }

  /**
   * Direct construction path that needs no provider, for callers that already hold a service.
   */
  public static GetDiscoverPageOptionUseCase newInstance(
      BaseRemoteConfigService baseRemoteConfigService) {
    return new GetDiscoverPageOptionUseCase(baseRemoteConfigService);
  }
}
