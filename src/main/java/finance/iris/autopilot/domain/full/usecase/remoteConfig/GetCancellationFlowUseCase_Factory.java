/*
 * Builds GetCancellationFlowUseCase objects for the dependency graph, each from a remote config
 * service resolved at call time. create() stores the provider, get() resolves it, and
 * newInstance() holds the one constructor call.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * No scope and no qualifier are recorded, so the factory itself adds no caching.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCancellationFlowUseCase_Factory implements Factory<GetCancellationFlowUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetCancellationFlowUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetCancellationFlowUseCase get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetCancellationFlowUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetCancellationFlowUseCase_Factory(remoteConfigServiceProvider);
  }

  /**
   * Passes the service on without any checks.
   */
  public static GetCancellationFlowUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetCancellationFlowUseCase(remoteConfigService);
  }
}
