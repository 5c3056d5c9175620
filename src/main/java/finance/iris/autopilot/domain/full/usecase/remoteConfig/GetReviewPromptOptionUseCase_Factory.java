/*
 * Supplies GetReviewPromptOptionUseCase objects to Dagger. get pulls a RemoteConfigService from
 * the provider given to create and passes it to newInstance.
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
public final class GetReviewPromptOptionUseCase_Factory implements Factory<GetReviewPromptOptionUseCase> {
  // Stored unresolved so the service is fetched on each get call, not when the factory is created.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetReviewPromptOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetReviewPromptOptionUseCase get() {
    // Nothing is cached here, so every call returns a distinct use case.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetReviewPromptOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetReviewPromptOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  // Lets callers that already hold the service skip the provider entirely.
  public static GetReviewPromptOptionUseCase newInstance(RemoteConfigService remoteConfigService) {
    return new GetReviewPromptOptionUseCase(remoteConfigService);
  }
}
