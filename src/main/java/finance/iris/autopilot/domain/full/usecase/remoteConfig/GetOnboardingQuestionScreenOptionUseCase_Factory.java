/*
 * Supplies GetOnboardingQuestionScreenOptionUseCase objects to Dagger. create captures a
 * RemoteConfigService provider, and get resolves it and delegates construction to newInstance.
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
public final class GetOnboardingQuestionScreenOptionUseCase_Factory implements Factory<GetOnboardingQuestionScreenOptionUseCase> {
  // Kept as a provider rather than a service so the lookup is deferred until get runs.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetOnboardingQuestionScreenOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetOnboardingQuestionScreenOptionUseCase get() {
    // Resolves the provider on each call, so the service passed in is whatever that provider
    // yields at that moment.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetOnboardingQuestionScreenOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetOnboardingQuestionScreenOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  // Lets code that already holds a RemoteConfigService build the use case directly.
  public static GetOnboardingQuestionScreenOptionUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetOnboardingQuestionScreenOptionUseCase(remoteConfigService);
  }
}
