/*
 * Produces GetSelectPortfolioButtonTitleUseCase instances for Dagger from one
 * BaseRemoteConfigService provider. create wraps the provider, and get resolves it and hands
 * construction to newInstance.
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
public final class GetSelectPortfolioButtonTitleUseCase_Factory implements Factory<GetSelectPortfolioButtonTitleUseCase> {
  /**
   * Named remoteConfigServiceProvider, unlike the baseRemoteConfigServiceProvider fields of the
   * other config factories, but it holds the same BaseRemoteConfigService provider type.
   */
  private final Provider<BaseRemoteConfigService> remoteConfigServiceProvider;

  private GetSelectPortfolioButtonTitleUseCase_Factory(
      Provider<BaseRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetSelectPortfolioButtonTitleUseCase get() {
    // Each call does one provider lookup and builds one new use case; no instance is kept between
    // calls.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetSelectPortfolioButtonTitleUseCase_Factory create(
      Provider<BaseRemoteConfigService> remoteConfigServiceProvider) {
    return new GetSelectPortfolioButtonTitleUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Static, so callers that already hold a service can build the use case without a factory.
   */
  public static GetSelectPortfolioButtonTitleUseCase newInstance(
      BaseRemoteConfigService remoteConfigService) {
    return new GetSelectPortfolioButtonTitleUseCase(remoteConfigService);
  }
}
