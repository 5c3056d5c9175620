/*
 * Supplies IsRoundedPricingPageUseCase objects to the Dagger graph from a single
 * RemoteConfigService provider. The graph calls create once to wrap the provider, then calls get
 * whenever it needs a use case. Each get pulls a service from the provider at that moment and
 * hands it to newInstance.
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
public final class IsRoundedPricingPageUseCase_Factory implements Factory<IsRoundedPricingPageUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Private, so instances come only through create, which keeps the provider fixed for the
   * factory's life.
   */
  private IsRoundedPricingPageUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IsRoundedPricingPageUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static IsRoundedPricingPageUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsRoundedPricingPageUseCase_Factory(remoteConfigServiceProvider);
  }

  public static IsRoundedPricingPageUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new IsRoundedPricingPageUseCase(remoteConfigService);
  }
}
