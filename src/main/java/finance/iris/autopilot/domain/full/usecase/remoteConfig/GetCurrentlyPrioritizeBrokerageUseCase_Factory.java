/*
 * Provides GetCurrentlyPrioritizeBrokerageUseCase instances from a remote config service. Control
 * runs from create(), which captures the provider, to get(), which resolves it, to newInstance(),
 * which calls the constructor. Each get() yields a distinct object.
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
public final class GetCurrentlyPrioritizeBrokerageUseCase_Factory implements Factory<GetCurrentlyPrioritizeBrokerageUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetCurrentlyPrioritizeBrokerageUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetCurrentlyPrioritizeBrokerageUseCase get() {
    // The provider is queried here rather than in the constructor, so the service is resolved only
    // when a use case is requested.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetCurrentlyPrioritizeBrokerageUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetCurrentlyPrioritizeBrokerageUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetCurrentlyPrioritizeBrokerageUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetCurrentlyPrioritizeBrokerageUseCase(remoteConfigService);
  }
}
