/*
 * Dagger factory that creates PortfolioActionsHideWithDrawUseCase with a RemoteConfigService
 * dependency. The path runs create, which stores the provider, then get, which resolves the
 * service, then newInstance, which runs the constructor. Each step only forwards, so the use case
 * class alone decides how the service is used.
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
public final class PortfolioActionsHideWithDrawUseCase_Factory implements Factory<PortfolioActionsHideWithDrawUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private PortfolioActionsHideWithDrawUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public PortfolioActionsHideWithDrawUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static PortfolioActionsHideWithDrawUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new PortfolioActionsHideWithDrawUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Static, so it can build the use case from a service obtained elsewhere, without a Provider.
   */
  public static PortfolioActionsHideWithDrawUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new PortfolioActionsHideWithDrawUseCase(remoteConfigService);
  }
}
