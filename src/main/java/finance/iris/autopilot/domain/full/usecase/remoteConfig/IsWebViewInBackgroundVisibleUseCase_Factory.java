/*
 * Dagger factory for IsWebViewInBackgroundVisibleUseCase, with a RemoteConfigService as its sole
 * input. create wraps the provider, get asks it for a service at call time, and newInstance
 * performs the constructor call. A new use case object is therefore built for each get.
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
public final class IsWebViewInBackgroundVisibleUseCase_Factory implements Factory<IsWebViewInBackgroundVisibleUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IsWebViewInBackgroundVisibleUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IsWebViewInBackgroundVisibleUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static IsWebViewInBackgroundVisibleUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsWebViewInBackgroundVisibleUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Usable without a factory or provider whenever a RemoteConfigService instance is already at
   * hand.
   */
  public static IsWebViewInBackgroundVisibleUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new IsWebViewInBackgroundVisibleUseCase(remoteConfigService);
  }
}
