/*
 * Produces GetSubscriptionBannerCopyUseCase instances for Dagger. The RemoteConfigService provider
 * captured by create is resolved inside get and handed to newInstance.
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
public final class GetSubscriptionBannerCopyUseCase_Factory implements Factory<GetSubscriptionBannerCopyUseCase> {
  // Final and set once, so one factory always draws from the same provider.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetSubscriptionBannerCopyUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetSubscriptionBannerCopyUseCase get() {
    // Builds a new use case per call; the factory keeps no previous result.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static GetSubscriptionBannerCopyUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetSubscriptionBannerCopyUseCase_Factory(remoteConfigServiceProvider);
  }

  // Static, so the use case can be made from a service already in hand.
  public static GetSubscriptionBannerCopyUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetSubscriptionBannerCopyUseCase(remoteConfigService);
  }
}
