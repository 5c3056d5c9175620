/*
 * Dagger factory for PrivatePortfolioEnabledUseCase, whose one dependency is a
 * RemoteConfigService. create wraps the provider in a new factory. get then requests a service and
 * forwards it to newInstance, which invokes the use case constructor, so the factory builds a use
 * case but never stores one.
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
public final class PrivatePortfolioEnabledUseCase_Factory implements Factory<PrivatePortfolioEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private PrivatePortfolioEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public PrivatePortfolioEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static PrivatePortfolioEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new PrivatePortfolioEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Lets a caller holding a RemoteConfigService construct the use case directly, bypassing the
   * provider path.
   */
  public static PrivatePortfolioEnabledUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new PrivatePortfolioEnabledUseCase(remoteConfigService);
  }
}
