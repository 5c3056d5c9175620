/*
 * Builds GetTradeUpdateDurationInHoursUseCase instances for Dagger from a single
 * RemoteConfigService provider, which get resolves and passes to newInstance.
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
public final class GetTradeUpdateDurationInHoursUseCase_Factory implements Factory<GetTradeUpdateDurationInHoursUseCase> {
  // A deferred dependency; nothing is looked up when the factory itself is created.
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private GetTradeUpdateDurationInHoursUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public GetTradeUpdateDurationInHoursUseCase get() {
    // Every call resolves the provider again and constructs a separate use case.
    return newInstance(remoteConfigServiceProvider.get());
  }

  // Public entry point, required because the constructor is private.
  public static GetTradeUpdateDurationInHoursUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new GetTradeUpdateDurationInHoursUseCase_Factory(remoteConfigServiceProvider);
  }

  // Used by get, and callable directly with a service that is already resolved.
  public static GetTradeUpdateDurationInHoursUseCase newInstance(
      RemoteConfigService remoteConfigService) {
    return new GetTradeUpdateDurationInHoursUseCase(remoteConfigService);
  }
}
