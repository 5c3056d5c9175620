/*
 * Makes PortfolioBannerCopyUseCase objects for Dagger from a RemoteConfigService provider. The
 * factory holds that provider as its only state. get resolves it at call time and passes the
 * service to newInstance, so each get yields a new use case built with whatever the provider
 * returns then.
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
public final class PortfolioBannerCopyUseCase_Factory implements Factory<PortfolioBannerCopyUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Private, leaving create as the only entry point for building the factory.
   */
  private PortfolioBannerCopyUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public PortfolioBannerCopyUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static PortfolioBannerCopyUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new PortfolioBannerCopyUseCase_Factory(remoteConfigServiceProvider);
  }

  public static PortfolioBannerCopyUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new PortfolioBannerCopyUseCase(remoteConfigService);
  }
}
