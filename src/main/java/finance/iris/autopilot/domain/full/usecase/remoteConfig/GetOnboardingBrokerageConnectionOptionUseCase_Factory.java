/*
 * Hands out GetOnboardingBrokerageConnectionOptionUseCase instances to Dagger, resolving the
 * stored RemoteConfigService provider on each get call and building the use case through
 * newInstance.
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
public final class GetOnboardingBrokerageConnectionOptionUseCase_Factory implements Factory<GetOnboardingBrokerageConnectionOptionUseCase> {
  // The only state this factory keeps; it is set once and never reassigned.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetOnboardingBrokerageConnectionOptionUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetOnboardingBrokerageConnectionOptionUseCase get() {
    // Returns a new use case on every call, since this class keeps no earlier result.
    return newInstance(remoteConfigServiceProvider.get());
  }

  // The only public way to obtain the factory, because the constructor is private.
  public static GetOnboardingBrokerageConnectionOptionUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetOnboardingBrokerageConnectionOptionUseCase_Factory(remoteConfigServiceProvider);
  }

  public static GetOnboardingBrokerageConnectionOptionUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetOnboardingBrokerageConnectionOptionUseCase(remoteConfigService);
  }
}
