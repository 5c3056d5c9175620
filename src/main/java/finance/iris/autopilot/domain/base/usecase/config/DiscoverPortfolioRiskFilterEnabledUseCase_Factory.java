/*
 * Builds DiscoverPortfolioRiskFilterEnabledUseCase objects for Dagger from a single
 * BaseRemoteConfigService provider. The graph calls create once to wrap the provider, then calls
 * get whenever an instance is needed. get resolves the service and passes it to newInstance, which
 * does the construction.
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
public final class DiscoverPortfolioRiskFilterEnabledUseCase_Factory implements Factory<DiscoverPortfolioRiskFilterEnabledUseCase> {
  /**
   * Kept for the factory's lifetime and read again on every get, so which service instance each
   * use case receives depends on how the provider is bound.
   */
  private final Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider;

  private DiscoverPortfolioRiskFilterEnabledUseCase_Factory(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    this.baseRemoteConfigServiceProvider = baseRemoteConfigServiceProvider;
  }

  @Override
  public DiscoverPortfolioRiskFilterEnabledUseCase get() {
    return newInstance(baseRemoteConfigServiceProvider.get());
  }

  public static DiscoverPortfolioRiskFilterEnabledUseCase_Factory create(
      Provider<BaseRemoteConfigService> baseRemoteConfigServiceProvider) {
    return new DiscoverPortfolioRiskFilterEnabledUseCase_Factory(baseRemoteConfigServiceProvider);
  }

  public static DiscoverPortfolioRiskFilterEnabledUseCase newInstance(
      BaseRemoteConfigService baseRemoteConfigService) {
    return new DiscoverPortfolioRiskFilterEnabledUseCase(baseRemoteConfigService);
  }
}
