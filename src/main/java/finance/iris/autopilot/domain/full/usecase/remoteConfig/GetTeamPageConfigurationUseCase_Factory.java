/*
 * Provides GetTeamPageConfigurationUseCase objects to Dagger. get resolves the RemoteConfigService
 * provider stored by create and constructs the use case via newInstance.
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
public final class GetTeamPageConfigurationUseCase_Factory implements Factory<GetTeamPageConfigurationUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  // Private, so instances come only from create.
  private GetTeamPageConfigurationUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetTeamPageConfigurationUseCase get() {
    // The provider is resolved here on each call rather than once in the constructor, and each
    // call yields a distinct use case.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetTeamPageConfigurationUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetTeamPageConfigurationUseCase_Factory(remoteConfigServiceProvider);
  }

  // A direct construction path for code that already has the service.
  public static GetTeamPageConfigurationUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetTeamPageConfigurationUseCase(remoteConfigService);
  }
}
