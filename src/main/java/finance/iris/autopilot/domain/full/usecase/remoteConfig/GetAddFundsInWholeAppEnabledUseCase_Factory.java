/*
 * Provides GetAddFundsInWholeAppEnabledUseCase objects that depend only on the remote config
 * service. get() resolves the stored provider and delegates to newInstance(), so the constructor
 * call lives in one static method that also works without a provider.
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
public final class GetAddFundsInWholeAppEnabledUseCase_Factory implements Factory<GetAddFundsInWholeAppEnabledUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Private, so instances come only through create(), which takes the provider for the remote
   * config service.
   */
  private GetAddFundsInWholeAppEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetAddFundsInWholeAppEnabledUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetAddFundsInWholeAppEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetAddFundsInWholeAppEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetAddFundsInWholeAppEnabledUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetAddFundsInWholeAppEnabledUseCase(remoteConfigService);
  }
}
