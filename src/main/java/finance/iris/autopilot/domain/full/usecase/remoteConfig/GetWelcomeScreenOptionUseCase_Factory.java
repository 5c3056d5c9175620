/*
 * Supplies GetWelcomeScreenOptionUseCase objects to Dagger. create captures a RemoteConfigService
 * provider, and get resolves it before calling newInstance.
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
public final class GetWelcomeScreenOptionUseCase_Factory implements Factory<GetWelcomeScreenOptionUseCase> {
  // The only field; it is final, so the provider cannot change after construction.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetWelcomeScreenOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetWelcomeScreenOptionUseCase get() {
    // No result is cached, so two calls return two different use case objects.
    return newInstance(remoteConfigServiceProvider.get());
  }

  // Static entry point in place of the private constructor.
  public static GetWelcomeScreenOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetWelcomeScreenOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  // Skips the provider when the caller already holds the service.
  public static GetWelcomeScreenOptionUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetWelcomeScreenOptionUseCase(remoteConfigService);
  }
}
