/*
 * Supplies GetShortCircuitModalCopyUseCase objects to Dagger by resolving a RemoteConfigService
 * provider on each get call and passing the service to newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetShortCircuitModalCopyUseCase_Factory implements Factory<GetShortCircuitModalCopyUseCase> {
  // Held as a provider so no service is obtained until get is first called.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetShortCircuitModalCopyUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetShortCircuitModalCopyUseCase get() {
    // Resolution and construction repeat on every call; no instance is reused.
    return newInstance(remoteConfigServiceProvider.get());
  }

  // The only way to obtain the factory from outside, since the constructor is private.
  public static GetShortCircuitModalCopyUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetShortCircuitModalCopyUseCase_Factory(remoteConfigServiceProvider);
  }

  // Builds the use case from a resolved service without involving any provider.
  public static GetShortCircuitModalCopyUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetShortCircuitModalCopyUseCase(remoteConfigService);
  }
}
