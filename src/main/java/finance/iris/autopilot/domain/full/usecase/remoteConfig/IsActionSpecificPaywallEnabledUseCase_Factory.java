/*
 * Supplies IsActionSpecificPaywallEnabledUseCase objects to Dagger. create stores a
 * RemoteConfigService provider, and each get call resolves it and hands the service to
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
public final class IsActionSpecificPaywallEnabledUseCase_Factory implements Factory<IsActionSpecificPaywallEnabledUseCase> {
  // A final provider set once in the constructor; the factory holds no other state.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private IsActionSpecificPaywallEnabledUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public IsActionSpecificPaywallEnabledUseCase get() {
    // Builds a separate use case each time, since nothing here remembers the previous one.
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static IsActionSpecificPaywallEnabledUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new IsActionSpecificPaywallEnabledUseCase_Factory(remoteConfigServiceProvider);
  }

  // Lets code with a service already in hand build the use case without a provider.
  public static IsActionSpecificPaywallEnabledUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new IsActionSpecificPaywallEnabledUseCase(remoteConfigService);
  }
}
