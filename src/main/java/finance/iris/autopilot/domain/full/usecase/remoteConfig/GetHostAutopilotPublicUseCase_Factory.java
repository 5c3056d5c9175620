/*
 * Supplies GetHostAutopilotPublicUseCase instances built around the remote config service. get()
 * resolves the provider captured by create() and forwards the service to newInstance(), which is
 * the only place in this class that calls the use case constructor.
 */
package finance.iris.autopilot.domain.full.usecase.remoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import finance.iris.autopilot.domain.full.services.RemoteConfigService;

/**
 * The empty metadata means the binding is unscoped and its dependency is unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHostAutopilotPublicUseCase_Factory implements Factory<GetHostAutopilotPublicUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetHostAutopilotPublicUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetHostAutopilotPublicUseCase get() {
    // Runs once per request and produces a new use case each time.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetHostAutopilotPublicUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetHostAutopilotPublicUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetHostAutopilotPublicUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetHostAutopilotPublicUseCase(remoteConfigService);
  }
}
