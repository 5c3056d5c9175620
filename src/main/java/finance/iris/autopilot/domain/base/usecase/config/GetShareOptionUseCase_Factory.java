/*
 * Builds GetShareOptionUseCase objects for Dagger, each wrapping a BaseRemoteConfigService
 * obtained from a provider that the factory holds.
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
public final class GetShareOptionUseCase_Factory implements Factory<GetShareOptionUseCase> {
  private final Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider;

  private GetShareOptionUseCase_Factory(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    this.baseRemoteConfigServiceProvider = baseRemoteConfigServiceProvider;
  }

  @Override
  public GetShareOptionUseCase get() {
    // Resolves the service provider afresh on every call and constructs a new use case from it, so
    // results share a service only if the provider itself returns a shared one.
    return newInstance(baseRemoteConfigServiceProvider.get());
  }

  /**
   * Entry point for the graph; it only stores the provider.
   */
  public static GetShareOptionUseCase_Factory create(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    return new GetShareOptionUseCase_Factory(baseRemoteConfigServiceProvider);
  }

  public static GetShareOptionUseCase newInstance(BaseRemoteConfigService baseRemoteConfigService) {
    return new GetShareOptionUseCase(baseRemoteConfigService);
  }
}
